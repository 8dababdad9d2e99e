/*
 * Moves fullVideoRoot on each animation frame by writing two animators' current int values as its
 * left and top margins.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 动态移动效果
 */
public class SurfaceMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SurfaceRootLayout layout;
    public final ValueAnimator widthAnimator;
    public final ValueAnimator heightAnimator;

    public SurfaceMarginAnimator(SurfaceRootLayout layout, ValueAnimator widthAnimator, ValueAnimator heightAnimator) {
        this.layout = layout;
        this.widthAnimator = widthAnimator;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // Despite the names, these values are positions, not sizes. For example, 120 and 300 place
        // the root 120 px from the left and 300 px from the top.
        int currentValue = (int) widthAnimator.getAnimatedValue();
        int currentValueHeight = (int) heightAnimator.getAnimatedValue();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                layout.fullVideoRoot.getLayoutParams();
        // Right and bottom margins are reset to 0 on every frame.
        params.setMargins(currentValue, currentValueHeight, 0, 0);
        layout.fullVideoRoot.setLayoutParams(params);
    }
}
