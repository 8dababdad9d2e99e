/*
 * Applies one frame of a size animation to a SurfaceRootLayout. The Integer values of the width
 * and height animators are read, not the animation argument. That size goes to the full surface
 * view when it and its params exist, to the cache image and to the full video root, so the three
 * grow or shrink together. The update is skipped once VideoServiceConnectHelper.isDestroyed is
 * true.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator widthAnimator;
    public final ValueAnimator heightAnimator;
    public final SurfaceRootLayout surfaceLayout;

    public SurfaceSizeUpdater(SurfaceRootLayout layout, ValueAnimator widthAnimator, ValueAnimator heightAnimator) {
        this.surfaceLayout = layout;
        this.widthAnimator = widthAnimator;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            int width = (int) widthAnimator.getAnimatedValue();
            int height = (int) heightAnimator.getAnimatedValue();
            if (surfaceLayout.getFullSurfaceView() != null) {
                ViewGroup.LayoutParams fullLayoutParams = surfaceLayout.getFullSurfaceView().getLayoutParams();
                if (fullLayoutParams != null) {
                    fullLayoutParams.width = width;
                    fullLayoutParams.height = height;
                    surfaceLayout.getFullSurfaceView().setLayoutParams(fullLayoutParams);
                }
            }
            // The cache image's params are edited in place with no setLayoutParams call. For
            // example, width 300 and height 400 make all three views 300×400 on this frame.
            surfaceLayout.cacheImage.getLayoutParams().width = width;
            surfaceLayout.cacheImage.getLayoutParams().height = height;
            ViewGroup.LayoutParams layoutParams = surfaceLayout.fullVideoRoot.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            surfaceLayout.fullVideoRoot.setLayoutParams(layoutParams);
        }
    }
}
