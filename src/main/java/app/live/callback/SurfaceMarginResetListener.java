/*
 * When an animation ends, snaps fullVideoRoot to the coordinates in slot1Pos. It then asks the
 * layout to post its layout updates and refresh its surfaces. The other callbacks do nothing.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 动态边距
 */
public class SurfaceMarginResetListener implements Animator.AnimatorListener {
    public final SurfaceRootLayout layout;

    public SurfaceMarginResetListener(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        //no-op
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        ViewGroup.MarginLayoutParams cParams = (ViewGroup.MarginLayoutParams)
                layout.fullVideoRoot.getLayoutParams();
        // Index 0 is used as the left margin and index 1 as the top margin. The root ends exactly
        // at that slot, whatever the last animated frame wrote.
        cParams.setMargins(layout.slot1Pos[0],
                layout.slot1Pos[1],
                0, 0);
        layout.fullVideoRoot.setLayoutParams(cParams);
        // These run after the margins are set, so they see the root at its final position.
        layout.postLayoutUpdates();
        SurfaceRootLayout.refreshSurfacesFor(layout);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        //no-op
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //no-op
    }
}
