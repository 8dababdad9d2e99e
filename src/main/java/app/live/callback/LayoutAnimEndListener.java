/*
 * Once an animation ends, sizes the layout's full video root either to fill the screen or to a
 * small centred window, refreshes the layout's surfaces, shows the root and posts an image update
 * 200 ms later.
 */
package app.live.callback;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class LayoutAnimEndListener implements Animator.AnimatorListener {
    public final SurfaceRootLayout layout;
    public final Drawable drawable;

    public LayoutAnimEndListener(SurfaceRootLayout layout, Drawable drawable) {
        this.layout = layout;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the static destroyed flag is set, no view is changed.
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        // The "big_user" entry must exist, or this throws. State 1 (video) fills the whole screen. Any
        // other state gives a small centred window.
        if (layout.users.get("big_user").state == 1) {
            ViewGroup.LayoutParams param = layout.fullVideoRoot.getLayoutParams();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ((ViewGroup.MarginLayoutParams) param).setMargins(0, 0, 0, 0);
            layout.fullVideoRoot.setLayoutParams(param);
        } else {
            ViewGroup.LayoutParams param = layout.fullVideoRoot.getLayoutParams();
            param.width = SurfaceRootLayout.smallWidth;
            param.height = SurfaceRootLayout.smallHeight;

            ((ViewGroup.MarginLayoutParams) param).setMargins(
                    UiUtils.getScreenWidth() / 2 - SurfaceRootLayout.smallWidth / 2,
                    UiUtils.getScreenHeight() / 2 - SurfaceRootLayout.smallHeight / 2, 0, 0);
            layout.fullVideoRoot.setLayoutParams(param);
        }
        layout.postLayoutUpdates();
        SurfaceRootLayout.refreshSurfacesFor(layout);
        layout.fullVideoRoot.setVisibility(View.VISIBLE);
        // The delayed task receives this listener, whose layout and drawable are public fields.
        layout.postDelayed(new SurfaceImageUpdateTask(this), 200);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
