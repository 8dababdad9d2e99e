/*
 * Runnable that removes the first child of smallTopRoot when it is a SurfaceView, which is the
 * slot where surfaces are inserted at index 0. Other children are left alone.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceChildCleaner implements Runnable {
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteSurfaceChildCleaner(PatientRemoteSurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        // On an empty root this returns null, which fails instanceof, so nothing is removed.
        if (layout.smallTopRoot.getChildAt(0) instanceof SurfaceView) {
            layout.smallTopRoot.removeViewAt(0);
        }
    }
}
