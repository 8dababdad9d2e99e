/*
 * Runnable that places the loading layout as a small overlay. If detached, it is attached to the
 * first child of the activity's content view, then sized to the avatar dimensions and pinned 10 dp
 * from the right edge. Its top is 10 dp below the child view when one exists, otherwise 54 dp
 * down.
 */
package app.pay.ui;

import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PositionSurfaceTask implements Runnable {
    public final LoadingWindowView window;

    public PositionSurfaceTask(LoadingWindowView window) {
        this.window = window;
    }

    @Override
    public void run() {
        // Re-attaching here lets the task run again after the layout has been removed.
        if (LoadingWindowView.layoutOf(window).getParent() == null)
            ((ViewGroup) ((ViewGroup) (LoadingWindowView.activityOf(window).findViewById(android.R.id.content))).getChildAt(0))
                    .addView(LoadingWindowView.layoutOf(window));
        // The params come from the parent it was added to and must be MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) LoadingWindowView.layoutOf(window)
                .getLayoutParams();
        layoutParams.height = SurfaceRootLayout.avatarHeight;
        layoutParams.width = SurfaceRootLayout.avatarWidth;
        if (LoadingWindowView.childViewOf(window) != null) {
            int[] location = new int[2];
            LoadingWindowView.childViewOf(window).getLocationOnScreen(location);
            // Example: 1080 px screen, 300 px avatar width, 10 dp = 30 px gives a left margin of
            // 750 px.
            layoutParams.setMargins(UiUtils.getScreenWidth() - layoutParams.width - UiUtils.dpToPx(10),
                    location[1] + UiUtils.dpToPx(10) + LoadingWindowView.childViewOf(window).getLayoutParams().height -
                            UiUtils.getStatusBarHeight(),
                    0, 0);
        } else {
            // Without a child view, the top margin is 44 dp + 10 dp.
            layoutParams.setMargins(UiUtils.getScreenWidth() - layoutParams.width - UiUtils.dpToPx(10),
                    UiUtils.dpToPx(44) + UiUtils.dpToPx(10),
                    0, 0);
        }
        // Setting the params back triggers a relayout with the new size and margins.
        LoadingWindowView.layoutOf(window).setLayoutParams(layoutParams);
    }
}
