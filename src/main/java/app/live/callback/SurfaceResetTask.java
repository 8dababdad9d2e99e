/*
 * Runs 100 ms after a SurfaceRootLayout animation ends, posted by SurfaceAnimatorListener2. It
 * drops the cached frame, returns the full surface view to fill its parent and shows it, then
 * hides the cache image. It does nothing if VideoServiceConnectHelper.isDestroyed has been set by
 * then.
 */
package app.live.callback;

import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceResetTask implements Runnable {
    public final SurfaceAnimatorListener2 owner;

    public SurfaceResetTask(SurfaceAnimatorListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!VideoServiceConnectHelper.isDestroyed) {
            owner.layout.cacheImage.setImageBitmap(null);
            if (owner.layout.getFullSurfaceView() != null) {
                ViewGroup.LayoutParams fullLayoutParams = owner.layout.getFullSurfaceView().getLayoutParams();
                if (fullLayoutParams != null) {
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the surface again fills its
                    // parent instead of keeping the fixed sizes the animation set.
                    fullLayoutParams.width = -1;
                    fullLayoutParams.height = -1;
                    owner.layout.getFullSurfaceView().setLayoutParams(fullLayoutParams);
                }
                owner.layout.getFullSurfaceView().setVisibility(View.VISIBLE);
            }
            owner.layout.cacheImage.setVisibility(View.GONE);
        }
    }
}
