/*
 * On each animation frame, moves smallTopRoot and smallBottomRoot of SurfaceRootLayout together.
 * It writes the current values of four ValueAnimators as their left and top margins. Frames stop
 * changing anything once VideoServiceConnectHelper.isDestroyed is set.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 动态更新
 */
public class SurfaceDualMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SurfaceRootLayout layout;
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;
    public final ValueAnimator rightAnimator;
    public final ValueAnimator bottomAnimator;

    public SurfaceDualMarginAnimator(SurfaceRootLayout layout, ValueAnimator leftAnimator, ValueAnimator topAnimator, ValueAnimator rightAnimator, ValueAnimator bottomAnimator) {
        this.layout = layout;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
        this.rightAnimator = rightAnimator;
        this.bottomAnimator = bottomAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // The casts need animators that produce Integer values; float values would throw
        // ClassCastException.
        int currentLeftValue = (int) leftAnimator.getAnimatedValue();
        int currentTopValue = (int) topAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                layout.smallTopRoot.getLayoutParams();
        params.setMargins(currentLeftValue, currentTopValue, 0, 0);
        layout.smallTopRoot.setLayoutParams(params);

        int currentRightValue = (int) rightAnimator.getAnimatedValue();
        int currentBottomValue = (int) bottomAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams cParams = (ViewGroup.MarginLayoutParams)
                layout.smallBottomRoot.getLayoutParams();
        // The right and bottom animators supply the bottom root's left and top margins. Its right
        // and bottom margins are always 0.
        cParams.setMargins(currentRightValue, currentBottomValue, 0, 0);
        layout.smallBottomRoot.setLayoutParams(cParams);
    }
}
