/*
 * Stores the given flag on the fragment as needsMenuReset, passes the same value to
 * applyLiveRoomMode, and only when the flag is false also calls applyInputPadding with true.
 */
package app.chat.listeners;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 将标志应用到{@code EaseChatFragment}上
 */
public class SetFlagRunnable implements Runnable {
    public final EaseChatFragment fragment;
    public final boolean shouldScroll;

    public SetFlagRunnable(EaseChatFragment fragment, boolean shouldScroll) {
        this.fragment = fragment;
        this.shouldScroll = shouldScroll;
    }

    @Override
    public void run() {
        // Step 1: 更新标志并切换模式
        fragment.needsMenuReset = shouldScroll;
        EaseChatFragment.applyLiveRoomMode(fragment, shouldScroll);

        // Step 2: 标志为 false 时处理输入区下边距
        if (!shouldScroll) {
            EaseChatFragment.applyInputPadding(fragment, true);
        }
    }
}
