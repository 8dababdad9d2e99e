/*
 * Animator listener for the remote surface root layout's transitions: on start it freezes the
 * current frame, and on end or cancel it restores dragging and interaction and clears the
 * transitioning flag. After an end, cache-view cleanup is deferred by 100 ms through
 * ResetFullSurfaceTask; after a cancel it happens at once.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteLayoutAnimatorListener2 implements Animator.AnimatorListener {
    public final PatientRemoteSurfaceRootLayout rootLayout;

    public RemoteLayoutAnimatorListener2(PatientRemoteSurfaceRootLayout layout) {
        this.rootLayout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel does nothing once the helper is destroyed, while end always resets the flags.
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        this.rootLayout.draggable = true;
        this.rootLayout.interactive = true;
        this.rootLayout.isTransitioning = false;
        this.rootLayout.cacheView.setImageBitmap(null);
        this.rootLayout.cacheView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.rootLayout.draggable = true;
        this.rootLayout.interactive = true;
        this.rootLayout.isTransitioning = false;
        this.rootLayout.postDelayed(new ResetFullSurfaceTask(this), 100L);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.rootLayout.freezeFrame();
    }
}
