/*
 * Animator listener that finishes a transition on the remote layout; only onAnimationEnd does
 * work. It sizes fullVideoRoot from the state of the "big_user" entry, resets and reapplies the
 * user layout, and shows the root. 200 ms later it hands itself to RemoteAvatarUpdater, which uses
 * this layout and drawable to set the avatar. Nothing runs once
 * PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class RemoteAnimationEndListener implements Animator.AnimatorListener {
    public final PatientRemoteSurfaceRootLayout layout;
    public final Drawable drawable;

    public RemoteAnimationEndListener(PatientRemoteSurfaceRootLayout layout, Drawable drawable) {
        this.layout = layout;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        // This requires a "big_user" entry in mUsers, or it throws NullPointerException. State 1
        // fills the parent with no margins, and any other state uses the centered small box.
        if (layout.mUsers.get("big_user").state == 1) {
            ViewGroup.LayoutParams params = layout.fullVideoRoot.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
            layout.fullVideoRoot.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = layout.fullVideoRoot.getLayoutParams();
            params.width = PatientRemoteSurfaceRootLayout.smallWidth;
            params.height = PatientRemoteSurfaceRootLayout.smallHeight;
            ((ViewGroup.MarginLayoutParams) params).setMargins(UiUtils.getScreenWidth() / 2 - PatientRemoteSurfaceRootLayout.smallWidth / 2, UiUtils.getScreenHeight() / 2 - PatientRemoteSurfaceRootLayout.smallHeight / 2, 0, 0);
            layout.fullVideoRoot.setLayoutParams(params);
        }
        layout.resetRootLayouts();
        PatientRemoteSurfaceRootLayout.applyUserLayout(layout);
        layout.fullVideoRoot.setVisibility(View.VISIBLE);

        // RemoteAvatarUpdater reads big_user's state again when it runs, not at the moment of
        // posting.
        layout.postDelayed(new RemoteAvatarUpdater(this), 200);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
