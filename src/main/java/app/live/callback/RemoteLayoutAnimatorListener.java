/*
 * Completes a layout animation of a PatientRemoteSurfaceRootLayout. All the work happens in
 * onAnimationEnd, which Android also calls after a cancel. It pins the full video root at the
 * layout's stored middle position and then rebuilds the root layouts and the user layout. Start,
 * cancel and repeat are empty.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteLayoutAnimatorListener implements Animator.AnimatorListener {
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteLayoutAnimatorListener(PatientRemoteSurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layout.fullVideoRoot.getLayoutParams();
            // mMiddlePosition is read as [left, top] and needs at least two entries. The margins
            // are set before resetRootLayouts and applyUserLayout run.
            layoutParams1.setMargins(layout.mMiddlePosition[0], layout.mMiddlePosition[1], 0, 0);
            layout.fullVideoRoot.setLayoutParams(layoutParams1);
            layout.resetRootLayouts();
            PatientRemoteSurfaceRootLayout.applyUserLayout(layout);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
