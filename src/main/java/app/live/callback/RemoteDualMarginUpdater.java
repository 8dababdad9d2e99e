/*
 * Moves the two small remote video roots of a PatientRemoteSurfaceRootLayout together during one
 * animation. On each frame it reads the current values of four separately driven ValueAnimators,
 * two for each view. It writes them as left and top margins and forces right and bottom to 0. The
 * animation passed to onAnimationUpdate is not read. All four animators must hold Integer values,
 * or the casts throw. Updates stop once PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteDualMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;
    public final ValueAnimator secondLeftAnimator;
    public final ValueAnimator secondTopAnimator;
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteDualMarginUpdater(PatientRemoteSurfaceRootLayout layout, ValueAnimator leftAnimator, ValueAnimator topAnimator, ValueAnimator secondLeftAnimator, ValueAnimator secondTopAnimator) {
        this.layout = layout;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
        this.secondLeftAnimator = secondLeftAnimator;
        this.secondTopAnimator = secondTopAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            int targetLeft = (int) leftAnimator.getAnimatedValue();
            int targetTop = (int) topAnimator.getAnimatedValue();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.smallTopRoot.getLayoutParams();
            // For example, leftAnimator at 120 and topAnimator at 40 give margins (120, 40, 0, 0).
            // Setting the params back through setLayoutParams is what requests a new layout;
            // changing the margins alone would not move the view.
            layoutParams.setMargins(targetLeft, targetTop, 0, 0);
            layout.smallTopRoot.setLayoutParams(layoutParams);
            // The second pair of animators drives smallBottomRoot in the same frame, so both small
            // views move in step.
            targetLeft = (int) secondLeftAnimator.getAnimatedValue();
            targetTop = (int) secondTopAnimator.getAnimatedValue();
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layout.smallBottomRoot.getLayoutParams();
            layoutParams1.setMargins(targetLeft, targetTop, 0, 0);
            layout.smallBottomRoot.setLayoutParams(layoutParams1);
        }
    }
}
