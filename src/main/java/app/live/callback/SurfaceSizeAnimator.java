/*
 * Resizes the full view stack together on each animation frame. The full surface view, cacheImage
 * and fullVideoRoot all take the current width and height from two animators. Frames are ignored
 * once VideoServiceConnectHelper.isDestroyed is set.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 更新界面
 */
public class SurfaceSizeAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SurfaceRootLayout layout;
    public final ValueAnimator widthAnimator;

    public final ValueAnimator heightAnimator;

    public SurfaceSizeAnimator(SurfaceRootLayout layout, ValueAnimator widthAnimator, ValueAnimator heightAnimator) {
        this.layout = layout;
        this.widthAnimator = widthAnimator;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        int currentValue = (int) widthAnimator.getAnimatedValue();
        int currentValueHeight = (int) heightAnimator.getAnimatedValue();
        // A null surface, or a surface with null params, skips only the surface; the cache image
        // and root still resize.
        if (layout.getFullSurfaceView() != null) {
            ViewGroup.LayoutParams params = layout.getFullSurfaceView().getLayoutParams();
            if (params != null) {
                params.width = currentValue;
                params.height = currentValueHeight;
                layout.getFullSurfaceView().setLayoutParams(params);
            }
        }

        // The cache image's params are changed in place without calling setLayoutParams, so no
        // layout request is made for it here.
        layout.cacheImage.getLayoutParams().width = currentValue;
        layout.cacheImage.getLayoutParams().height = currentValueHeight;

        ViewGroup.LayoutParams params = layout.fullVideoRoot.getLayoutParams();
        params.width = currentValue;
        params.height = currentValueHeight;
        // For example, values 540 and 960 give all three views a size of 540×960 on this frame.
        layout.fullVideoRoot.setLayoutParams(params);
    }
}
