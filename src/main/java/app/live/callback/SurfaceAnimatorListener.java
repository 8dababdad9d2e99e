/*
 * Listens to the SurfaceRootLayout switch animation. At start the layout freezes its full frame.
 * At end the cached image is cleared and hidden, and the live full views return at the small size.
 * Cancel only clears and hides the cached image. Start, end and cancel do nothing once
 * VideoServiceConnectHelper.isDestroyed is set.
 */
package app.live.callback;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 切换动画监听
 */
public class SurfaceAnimatorListener implements Animator.AnimatorListener {
    public final SurfaceRootLayout layout;

    public SurfaceAnimatorListener(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        layout.freezeFullFrame();
    }

    /**
     * The real views replace the cached frame. The role image and fullVideoRoot are shown, and the
     * full avatar only when big_user's state is not 1. The surface and its root
     * settle at the small size.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        layout.fullRoleImage.setVisibility(View.VISIBLE);
        // The avatar is shown for any big_user state other than 1, for example 0 or 2.
        layout.fullAvatar.setVisibility(layout.users.get("big_user").state == 1 ? View.GONE : View.VISIBLE);
        layout.fullVideoRoot.setVisibility(View.VISIBLE);
        // The frozen frame's bitmap is dropped here; the image view itself is hidden further down.
        layout.cacheImage.setImageBitmap(null);

        if (layout.getFullSurfaceView() != null) {
            ViewGroup.LayoutParams params = layout.getFullSurfaceView().getLayoutParams();
            // Null params skip the resize, but the surface is still made visible.
            if (params != null) {
                params.width = SurfaceRootLayout.smallWidth;
                params.height = SurfaceRootLayout.smallHeight;
                layout.getFullSurfaceView().setLayoutParams(params);
            }
            layout.getFullSurfaceView().setVisibility(View.VISIBLE);
        }

        layout.cacheImage.setVisibility(View.GONE);

        // The root ends at the same smallWidth by smallHeight size as its surface, so the two stay
        // matched.
        ViewGroup.LayoutParams params = layout.fullVideoRoot.getLayoutParams();
        params.width = SurfaceRootLayout.smallWidth;
        params.height = SurfaceRootLayout.smallHeight;
        layout.fullVideoRoot.setLayoutParams(params);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // Sizes and visibilities of the real views stay as the cancelled animation left them.
        layout.cacheImage.setImageBitmap(null);
        layout.cacheImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
