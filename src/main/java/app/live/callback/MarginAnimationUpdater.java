/*
 * Animator listener that moves both small tiles on each frame. It ignores the animator it is
 * called for and reads current values from four stored animators. animator1 and animator2 give the
 * left and top margins of smallTopRoot, and animator5 and animator6 give those of smallBottomRoot,
 * so one listener keeps both tiles in step.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class MarginAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SurfaceRootLayout layout;
    public final ValueAnimator animator1;
    public final ValueAnimator animator2;
    public final ValueAnimator animator5;
    public final ValueAnimator animator6;

    public MarginAnimationUpdater(SurfaceRootLayout layout, ValueAnimator animator1, ValueAnimator animator2, ValueAnimator animator5, ValueAnimator animator6) {
        this.layout = layout;
        this.animator1 = animator1;
        this.animator2 = animator2;
        this.animator5 = animator5;
        this.animator6 = animator6;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // The int casts require integer-valued animators; a float animator would throw
        // ClassCastException here.
        int left = (int) animator1.getAnimatedValue();
        int top = (int) animator2.getAnimatedValue();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.layout.smallTopRoot.getLayoutParams();
        // Right and bottom margins are forced to zero. setLayoutParams then requests a new layout
        // pass for this frame.
        layoutParams.setMargins(left, top, 0, 0);
        this.layout.smallTopRoot.setLayoutParams(layoutParams);

        int left1 = (int) animator5.getAnimatedValue();
        int top1 = (int) animator6.getAnimatedValue();
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) this.layout.smallBottomRoot.getLayoutParams();
        layoutParams1.setMargins(left1, top1, 0, 0);
        this.layout.smallBottomRoot.setLayoutParams(layoutParams1);
    }
}
