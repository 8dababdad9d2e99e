/*
 * Runnable that removes a SurfaceView from index 0 of fullVideoRoot, the slot where surfaces are
 * inserted. Any other first child, or an empty root, is left untouched.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceCleaner implements Runnable {
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteSurfaceCleaner(PatientRemoteSurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        if (layout.fullVideoRoot.getChildAt(0) instanceof SurfaceView) {
            layout.fullVideoRoot.removeViewAt(0);
        }
    }
}
