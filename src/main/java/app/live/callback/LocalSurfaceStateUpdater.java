package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * Top small-window task. State 2 detaches the local surface and shows the top avatar. Other states
 * hide the avatar and re-add the surface.
 */
public class LocalSurfaceStateUpdater implements Runnable {
    public final SurfaceRootLayout layout;
    public final  RemoteUserInfo payBean;
    public final SurfaceView localSurfaceView;

    public LocalSurfaceStateUpdater(SurfaceRootLayout layout, RemoteUserInfo payBean, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.payBean = payBean;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.destroyed){
            return;
        }
        if (payBean.state == 2) {
            layout.detachSurface(localSurfaceView);
            SurfaceRootLayout.getTopAvatar(layout).setVisibility(View.VISIBLE);
        } else {
            SurfaceRootLayout.getTopAvatar(layout).setVisibility(View.GONE);
            // Only a parentless surface is re-added, because addView throws otherwise. Index 0
            // puts it below the root's other children.
            if (localSurfaceView.getParent() == null) {
                SurfaceRootLayout.getSmallTopRoot(layout).addView(localSurfaceView, 0);
            }
        }
    }
}
