/*
 * Frames a resize animation of the full remote video. At start the layout freezes its current
 * frame. At the end the role view, avatar, video root and surface are shown again at
 * PatientRemoteSurfaceRootLayout.smallWidth × smallHeight, and the cache view is cleared and
 * hidden. A cancel only clears and hides the cache view, but Android then still calls
 * onAnimationEnd, so a cancelled run ends in the same small-size state. Every step is skipped once
 * PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceAnimatorListener implements Animator.AnimatorListener {
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteSurfaceAnimatorListener(PatientRemoteSurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            layout.freezeFrame();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            layout.fullRoleView.setVisibility(View.VISIBLE);
            // The users map must hold a "big_user" entry here, or reading state throws. state ==
            // 1 (video) hides the avatar.
            layout.fullAvatar.setVisibility(layout.mUsers.get("big_user").state == 1 ? View.GONE : View.VISIBLE);
            layout.fullVideoRoot.setVisibility(View.VISIBLE);
            // The frozen frame is dropped first. The cache view itself is hidden only after the
            // surface view has been resized and made visible.
            layout.cacheView.setImageBitmap(null);
            // The surface view may be missing or may have no params yet. In that case only the
            // cache view and the video root are updated.
            if (layout.getFullSurfaceView() != null) {
                ViewGroup.LayoutParams fullLayoutParams = layout.getFullSurfaceView().getLayoutParams();
                if (fullLayoutParams != null) {
                    fullLayoutParams.width = PatientRemoteSurfaceRootLayout.smallWidth;
                    fullLayoutParams.height = PatientRemoteSurfaceRootLayout.smallHeight;
                    layout.getFullSurfaceView().setLayoutParams(fullLayoutParams);
                }
                layout.getFullSurfaceView().setVisibility(View.VISIBLE);
            }
            layout.cacheView.setVisibility(View.GONE);
            // fullVideoRoot must already have layout params; unlike the surface view, it gets no
            // null check.
            ViewGroup.LayoutParams layoutParams = layout.fullVideoRoot.getLayoutParams();
            layoutParams.width = PatientRemoteSurfaceRootLayout.smallWidth;
            layoutParams.height = PatientRemoteSurfaceRootLayout.smallHeight;
            layout.fullVideoRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            layout.cacheView.setImageBitmap(null);
            layout.cacheView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
