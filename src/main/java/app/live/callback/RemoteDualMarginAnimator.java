/*
 * Moves the two small video roots together as an animation runs. On each frame it reads the
 * current values of four ValueAnimators and writes them as the left and top margins of
 * smallTopRoot and smallBottomRoot. Frames do nothing once the helper's static destroyed flag is
 * set.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * 边距更新
 */
public class RemoteDualMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PatientRemoteSurfaceRootLayout remoteLayout;
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;
    public final ValueAnimator rightAnimator;
    public final ValueAnimator bottomAnimator;

    public RemoteDualMarginAnimator(PatientRemoteSurfaceRootLayout layout, ValueAnimator leftAnimator, ValueAnimator topAnimator, ValueAnimator rightAnimator, ValueAnimator bottomAnimator) {
        this.remoteLayout = layout;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
        this.rightAnimator = rightAnimator;
        this.bottomAnimator = bottomAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The flag is checked on every frame, so an animator still running after teardown leaves
        // the views alone.
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        // The animated values are cast to int, so the animators must produce Integer values; a
        // float animator would throw ClassCastException here.
        int currentLeftValue = (int) leftAnimator.getAnimatedValue();
        int currentTopValue = (int) topAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                remoteLayout.smallTopRoot.getLayoutParams();
        params.setMargins(currentLeftValue, currentTopValue, 0, 0);
        remoteLayout.smallTopRoot.setLayoutParams(params);

        int currentRightValue = (int) rightAnimator.getAnimatedValue();
        int currentBottomValue = (int) bottomAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams cParams = (ViewGroup.MarginLayoutParams)
                remoteLayout.smallBottomRoot.getLayoutParams();
        // Despite their names, the right and bottom animators give the left and top margins of the
        // bottom root. Right and bottom margins are reset to 0 on every frame.
        cParams.setMargins(currentRightValue, currentBottomValue, 0, 0);
        remoteLayout.smallBottomRoot.setLayoutParams(cParams);
    }
}
