/*
 * Runnable that removes the first child of the layout's smallTopRoot when that child is a
 * SurfaceView, unless the static destroyed flag is set.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class RootSurfaceClearTask implements Runnable {
    public final SurfaceRootLayout layout;

    public RootSurfaceClearTask(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // Only index 0 is checked, so at most one surface is removed per run.
        if (layout.smallTopRoot.getChildAt(0) instanceof SurfaceView) {
            layout.smallTopRoot.removeViewAt(0);
        }
    }
}
