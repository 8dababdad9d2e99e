/*
 * Full-screen version of the state updaters. State 2 only shows fullAvatar and leaves the surface
 * where it is. Other states hide the avatar and attach the surface to fullVideoRoot if it has no
 * parent.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class LocalSurfaceVisibilityUpdater implements Runnable {
    public final SurfaceRootLayout layout;
    public final RemoteUserInfo user;
    public final SurfaceView localSurfaceView;

    public LocalSurfaceVisibilityUpdater(SurfaceRootLayout layout, RemoteUserInfo user, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.user = user;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        if (user.state == 2) {
            layout.fullAvatar.setVisibility(View.VISIBLE);
        } else {
            layout.fullAvatar.setVisibility(View.GONE);
            // The parent check makes repeated runs harmless, and a surface still held by another
            // parent is not moved.
            if (localSurfaceView.getParent() == null) {
                layout.fullVideoRoot.addView(localSurfaceView, 0);
            }
        }
    }
}
