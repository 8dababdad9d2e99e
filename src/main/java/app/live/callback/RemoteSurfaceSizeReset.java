/*
 * Runnable that sets the given surface's width and height to the remote layout's small size,
 * keeping its other layout params. It is skipped once
 * PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceSizeReset implements Runnable {
    public final PatientRemoteSurfaceRootLayout layout;
    public final SurfaceView localSurfaceView;

    public RemoteSurfaceSizeReset(PatientRemoteSurfaceRootLayout layout, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        ViewGroup.LayoutParams param = this.localSurfaceView.getLayoutParams();
        // Null params mean none were assigned yet, for example before the surface is added to a
        // parent; in that case the size is left alone.
        if (param != null) {
            param.width = PatientRemoteSurfaceRootLayout.smallWidth;
            param.height = PatientRemoteSurfaceRootLayout.smallHeight;
            this.localSurfaceView.setLayoutParams(param);
        }
    }
}
