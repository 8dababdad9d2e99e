/*
 * Runnable that syncs the bottom small tile with one remote user's state. For state 2 it detaches
 * the given surface and shows the bottom avatar. Any other state hides the avatar and puts the
 * surface back into smallBottomRoot. It does nothing once the shared
 * VideoServiceConnectHelper.isDestroyed flag is set.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class BottomSurfaceStateUpdater implements Runnable {
    public final SurfaceRootLayout layout;
    public final  RemoteUserInfo user;
    public final  SurfaceView localSurfaceView;

    public BottomSurfaceStateUpdater(SurfaceRootLayout layout, RemoteUserInfo user, SurfaceView localSurfaceView) {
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
            layout.detachSurface(localSurfaceView);

            layout.bottomAvatar.setVisibility(View.VISIBLE);
        } else {
            layout.bottomAvatar.setVisibility(View.GONE);
            // Adding a view that already has a parent throws, so the surface is re-added only when
            // it is detached. Index 0 puts it first in drawing order, beneath the root's other
            // children.
            if (localSurfaceView.getParent() == null) {
                layout.smallBottomRoot.addView(localSurfaceView, 0);
            }
        }
    }
}
