/*
 * Learns the soft keyboard's height from layout passes and saves it under "key_board_hight". Each
 * pass compares the root view's height with the visible window frame. A difference equal to the
 * navigation-bar plus status-bar offset arms the flag. The next much larger difference, minus that
 * offset, is then stored.
 */
package app.chat.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.manager.KeyboardHeightGetHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 获取键盘高度
 */
public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final View rootView;
    public boolean keyboardShown;
    /**
     * Holds the navigation-bar plus status-bar offset, not the keyboard's height.
     */
    public int keyboardHeight;

    public KeyboardHeightListener(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.keyboardShown = false;
        this.keyboardHeight = 0;
    }


    @Override
    public void onGlobalLayout() {
        // Unregisters once the activity is finishing, so no further passes run.
        if (activity.isFinishing()) {
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            return;
        }
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        int heightDifference = screenHeight - (r.bottom - r.top);

        //虚拟多少高度
        int virtualHeight = KeyboardHeightGetHelper.getNavigationBarHeight((Context) activity);

        int notFullHeight = 0;
        // The status bar counts only when the activity is not full screen; if reading its height
        // throws, the value stays 0.
        if (KeyboardHeightGetHelper.isNotFullScreen(activity)) {
            try {
                notFullHeight = UiUtils.getStatusBarHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        keyboardHeight = virtualHeight + notFullHeight;

        // Example: with a screen of 2000 and an offset of 100, an armed pass with difference 900
        // exceeds 666. So does 800, so 800 is saved and the flag resets.
        if (keyboardShown && heightDifference > screenHeight / 3) {
            if (heightDifference - keyboardHeight > screenHeight / 3) {
                SharePreferencesFactory.getLegacyPrefs().put("key_board_hight", heightDifference - keyboardHeight);
                keyboardShown = false;
            }
        } else {
            if (keyboardHeight == heightDifference) {
                keyboardShown = true;
            }
        }
    }
}
