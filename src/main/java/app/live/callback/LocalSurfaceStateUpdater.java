/*
 * Top-tile counterpart of the bottom updater. State 2 detaches the surface and shows topAvatar.
 * Any other state hides topAvatar and re-adds the surface to smallTopRoot. It is ignored after
 * VideoServiceConnectHelper.isDestroyed is set.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class LocalSurfaceStateUpdater implements Runnable {
    public final SurfaceRootLayout layout;
    public final  RemoteUserInfo user;
    public final SurfaceView localSurfaceView;

    public LocalSurfaceStateUpdater(SurfaceRootLayout layout, RemoteUserInfo user, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.user = user;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed){
            return;
        }
        if (user.state == 2) {
            layout.detachSurface(localSurfaceView);
            layout.topAvatar.setVisibility(View.VISIBLE);
        } else {
            layout.topAvatar.setVisibility(View.GONE);
            // Only an unparented surface is added, since adding one that still has a parent
            // throws. Index 0 puts it first in drawing order.
            if (localSurfaceView.getParent() == null) {
                layout.smallTopRoot.addView(localSurfaceView, 0);
            }
        }
    }
}
