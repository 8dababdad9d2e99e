/*
 * Runnable that removes a SurfaceView at index 0 of the layout's fullVideoRoot, skipping the work
 * once the static destroyed flag is set.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceViewRemoveTask implements Runnable {
    public final SurfaceRootLayout layout;

    public SurfaceViewRemoveTask(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // The type check leaves a non-surface first child, or an empty root, untouched.
        if (layout.fullVideoRoot.getChildAt(0) instanceof SurfaceView) {
            layout.fullVideoRoot.removeViewAt(0);
        }
    }
}
