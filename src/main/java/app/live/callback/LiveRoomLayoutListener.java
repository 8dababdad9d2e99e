/*
 * One-shot global layout listener that sizes the chat area of a live room to the screen height
 * minus two small video tiles.
 */
package app.live.callback;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class LiveRoomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LiveRoomActivity activity;

    public LiveRoomLayoutListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run only on the first layout pass; without it, the height
        // change below would trigger another layout and call this again.
        LiveRoomActivity.getChatRoot(this.activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                LiveRoomActivity.getTimeView(this.activity).getLayoutParams();
        int twiceSmallHeight = 2 * SurfaceRootLayout.smallHeight;
        // For example, a 1920-pixel screen with smallHeight 300 leaves 1920 - 600 = 1320 pixels
        // for the chat root.
        int availableHeight = UiUtils.getScreenHeight() - twiceSmallHeight;
        ViewGroup.LayoutParams rootParams = LiveRoomActivity.getChatRoot(this.activity).getLayoutParams();
        rootParams.height = availableHeight;
        LiveRoomActivity.getChatRoot(this.activity).setLayoutParams(rootParams);
    }
}
