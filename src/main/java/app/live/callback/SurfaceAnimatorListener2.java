/*
 * Frames an animation of a SurfaceRootLayout. The full frame is frozen at start. At the end or on
 * a cancel, the draggable, interactive and animating flags are restored. After an end, the cache
 * image and surface cleanup is deferred by 100 ms to a SurfaceResetTask. A cancel clears the cache
 * image immediately.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceAnimatorListener2 implements Animator.AnimatorListener {
    public final SurfaceRootLayout layout;

    public SurfaceAnimatorListener2(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.freezeFullFrame();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.draggable = true;
        layout.interactive = true;
        layout.animating = false;
        // The reset is posted on the layout's own queue, and SurfaceResetTask reaches the layout
        // through this listener's field. Start and end do not check isDestroyed; the task checks
        // it when it runs.
        layout.postDelayed(new SurfaceResetTask(this), 100);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            layout.draggable = true;
            layout.interactive = true;
            layout.animating = false;
            layout.cacheImage.setImageBitmap(null);
            layout.cacheImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
