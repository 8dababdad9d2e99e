/*
 * Runnable for the remote layout that mirrors the local full-screen updater. State 2 shows
 * fullAvatar without moving the surface. Any other state hides the avatar and places the surface
 * in fullVideoRoot. It returns early once PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceAttacher implements Runnable {
    public final PatientRemoteSurfaceRootLayout layout;
    public final RemoteUserInfo user;
    public final SurfaceView localSurfaceView;

    public RemoteSurfaceAttacher(PatientRemoteSurfaceRootLayout layout, RemoteUserInfo user, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.user = user;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        if (user.state == 2) {
            layout.fullAvatar.setVisibility(View.VISIBLE);
        } else {
            layout.fullAvatar.setVisibility(View.GONE);
            // Adding a surface that already has a parent would throw, so an attached surface is
            // left as it is.
            if (localSurfaceView.getParent() == null) {
                layout.fullVideoRoot.addView(localSurfaceView, 0);
            }
        }
    }
}
