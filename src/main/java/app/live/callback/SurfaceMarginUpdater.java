/*
 * Moves the full video root of a SurfaceRootLayout on each frame. It writes the current Integer
 * values of a left ValueAnimator and a top ValueAnimator into the root's margins and sets right
 * and bottom to 0. Nothing happens once VideoServiceConnectHelper.isDestroyed is true.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;
    public final SurfaceRootLayout layout;

    public SurfaceMarginUpdater(SurfaceRootLayout layout, ValueAnimator leftAnimator, ValueAnimator topAnimator) {
        this.layout = layout;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            int targetLeft = (int) leftAnimator.getAnimatedValue();
            int targetTop = (int) topAnimator.getAnimatedValue();
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layout.fullVideoRoot.getLayoutParams();
            // For example, left 24 and top 80 give margins (24, 80, 0, 0). setLayoutParams then
            // requests the new layout.
            layoutParams1.setMargins(targetLeft, targetTop, 0, 0);
            layout.fullVideoRoot.setLayoutParams(layoutParams1);
        }
    }
}
