/*
 * Delayed step posted by UserStateSwitcher when the big user leaves state 1. Unless an animation
 * is running, it shrinks fullVideoRoot to the small size centered on screen. It then shows the
 * full avatar in either case.
 */
package app.live.callback;

import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class LayoutResetTask implements Runnable {

    public final UserStateSwitcher userStateSwitcher;

    public LayoutResetTask(UserStateSwitcher userStateSwitcher) {
        this.userStateSwitcher = userStateSwitcher;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        if (!this.userStateSwitcher.layout.animating) {
            ViewGroup.LayoutParams params = this.userStateSwitcher.layout.fullVideoRoot.getLayoutParams();
            params.width = SurfaceRootLayout.smallWidth;
            params.height = SurfaceRootLayout.smallHeight;
            ((ViewGroup.MarginLayoutParams) params).setMargins(UiUtils.getScreenWidth() / 2 - SurfaceRootLayout.smallWidth / 2, UiUtils.getScreenHeight() / 2 - SurfaceRootLayout.smallHeight / 2, 0, 0);
            this.userStateSwitcher.layout.fullVideoRoot.setLayoutParams(params);
        }
        this.userStateSwitcher.layout.fullAvatar.setVisibility(View.VISIBLE);
    }
}
