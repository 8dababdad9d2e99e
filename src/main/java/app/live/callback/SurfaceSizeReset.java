/*
 * Local-layout version of the size reset. It shrinks the surface to SurfaceRootLayout.smallWidth
 * by smallHeight if the surface has layout params, and stops once
 * VideoServiceConnectHelper.isDestroyed is set.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceSizeReset implements Runnable {
    public final  SurfaceRootLayout layout;
    public final  SurfaceView localSurfaceView;

    public SurfaceSizeReset(SurfaceRootLayout layout, SurfaceView localSurfaceView) {
        this.layout = layout;
        this.localSurfaceView = localSurfaceView;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        ViewGroup.LayoutParams param = localSurfaceView.getLayoutParams();
        if (param != null) {
            param.width = SurfaceRootLayout.smallWidth;
            param.height = SurfaceRootLayout.smallHeight;
            // Reassigning the params object is what makes the view request a new layout with the
            // changed size.
            localSurfaceView.setLayoutParams(param);
        }
    }
}
