/*
 * Update listener that moves the full video root of the remote surface layout by setting its left
 * and top margins from two separate value animators on each frame.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class SurfaceMarginAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final PatientRemoteSurfaceRootLayout layout;
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;

    public SurfaceMarginAnimatorUpdate(PatientRemoteSurfaceRootLayout layout, ValueAnimator leftAnimator, ValueAnimator topAnimator) {
        this.layout = layout;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        // Both animators must produce Integer values or these casts throw; the animator passed in
        // is not read, only the two held ones.
        int leftValue = (int) this.leftAnimator.getAnimatedValue();
        int topValue = (int) this.topAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                this.layout.fullVideoRoot.getLayoutParams();
        // For example, values 120 and 40 give margins left 120, top 40, right 0, bottom 0.
        layoutParams.setMargins(leftValue, topValue, 0, 0);
        this.layout.fullVideoRoot.setLayoutParams(layoutParams);
    }
}
