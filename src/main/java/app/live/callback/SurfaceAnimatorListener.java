package app.live.callback;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import app.video.callbacks2.model.RemoteUserInfo;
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
        if (VideoServiceConnectHelper.destroyed) {
            return;
        }

        layout.freezeFullFrame();
    }

    /**
     * The real views replace the cached frame. The role image and fullVideoRoot are shown, and the
     * full avatar only when big_user's bankTailNumberText is not 1. The surface and its root
     * settle at the small size.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (VideoServiceConnectHelper.destroyed) {
            return;
        }

        SurfaceRootLayout.getFullRoleImage(layout).setVisibility(View.VISIBLE);
        // big_user must be in the users map here, or this line throws.
        SurfaceRootLayout.getFullAvatar(layout).setVisibility(((RemoteUserInfo) SurfaceRootLayout.getUsers(layout).get("big_user")).bankTailNumberText == 1 ? View.GONE : View.VISIBLE);
        layout.fullVideoRoot.setVisibility(View.VISIBLE);
        // Clearing the bitmap releases the frozen frame before the cache image is hidden.
        SurfaceRootLayout.getCacheImage(layout).setImageBitmap(null);

        if (layout.getFullSurfaceView() != null) {
            ViewGroup.LayoutParams params = layout.getFullSurfaceView().getLayoutParams();
            if (params != null) {
                params.width = SurfaceRootLayout.smallWidth;
                params.height = SurfaceRootLayout.smallHeight;
                layout.getFullSurfaceView().setLayoutParams(params);
            }
            layout.getFullSurfaceView().setVisibility(View.VISIBLE);
        }

        SurfaceRootLayout.getCacheImage(layout).setVisibility(View.GONE);

        ViewGroup.LayoutParams params = layout.fullVideoRoot.getLayoutParams();
        params.width = SurfaceRootLayout.smallWidth;
        params.height = SurfaceRootLayout.smallHeight;
        layout.fullVideoRoot.setLayoutParams(params);
    }

    /**
     * Only the cached frame is cleared and hidden here. Android calls onAnimationEnd after a
     * cancel, so the final sizes and visibilities are still applied.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        if (VideoServiceConnectHelper.destroyed) {
            return;
        }

        SurfaceRootLayout.getCacheImage(layout).setImageBitmap(null);
        SurfaceRootLayout.getCacheImage(layout).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
