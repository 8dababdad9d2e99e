/*
 * Runnable that removes the first child of the layout's smallBottomRoot if it is a SurfaceView; it
 * does nothing once the static destroyed flag is set.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceClearTask implements Runnable {
    public final SurfaceRootLayout layout;

    public SurfaceClearTask(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // Other child types at index 0 stay in place.
        if (layout.smallBottomRoot.getChildAt(0) instanceof SurfaceView) {
            layout.smallBottomRoot.removeViewAt(0);
        }
    }
}
