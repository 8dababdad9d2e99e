package app.ui.listener;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * Layout listener registered by KeyboardVisibilityWatcher on the activity's decor view. On each
 * global layout it measures the visible window frame, treats the keyboard as showing when more
 * than a third of the screen height is hidden, and only when that differs from the watcher's
 * stored state does it store the new value and call every registered KeyboardListener with it and
 * the hidden height.
 */
public class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityWatcher owner;

    public KeyboardLayoutListener2(KeyboardVisibilityWatcher watcher) {
        this.owner = watcher;
    }

    @Override
    public void onGlobalLayout() {
        // 当键盘弹出隐藏的时候会 调用此方法。
        Rect r = new Rect();
        KeyboardVisibilityWatcher.getActivity(owner)
                .getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(r);
        int screenHeight = UiUtils.getScreenHeight();
        // Hidden height is the screen height minus the visible frame height; e.g. screen 1920 with
        // frame top 0 and bottom 1100 gives 820.
        int heightDifference = screenHeight - (r.bottom - r.top);

        // Continuing the example, 820 is above 1920 / 3 = 640, so the keyboard counts as showing;
        // integer division rounds the threshold down.
        boolean isKeyboardShowing = heightDifference > UiUtils.getScreenHeight() / 3;
        // 如果键盘显示状态发生变化
        if ((KeyboardVisibilityWatcher.isKeyboardShowing(owner) && !isKeyboardShowing) || (!KeyboardVisibilityWatcher.isKeyboardShowing(owner) && isKeyboardShowing)) {
            // 将当前的状态赋值给 keyboardShowing.
            KeyboardVisibilityWatcher.setKeyboardShowing(owner, isKeyboardShowing);
            // 通知 监听.
            for (int i = 0; i < KeyboardVisibilityWatcher.getListeners(owner).size(); i++) {
                // Each entry is cast because getListeners returns a raw ArrayList.
                KeyboardVisibilityWatcher.KeyboardListener listener = (KeyboardVisibilityWatcher.KeyboardListener) KeyboardVisibilityWatcher.getListeners(owner).get(i);
                // The stored state, read here after the update, equals the value just computed.
                listener.onKeyboardChanged(KeyboardVisibilityWatcher.isKeyboardShowing(owner), heightDifference);
            }
        }
    }
}
