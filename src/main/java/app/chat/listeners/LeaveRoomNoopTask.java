/*
 * Runnable that does nothing when run; it only keeps the chat room member listener passed to its
 * constructor.
 */
package app.chat.listeners;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 离开房间空任务
 */
public class LeaveRoomNoopTask implements Runnable {
    public final EaseChatFragment.ChatRoomMemberListener parentListener;

    public LeaveRoomNoopTask(EaseChatFragment.ChatRoomMemberListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void run() {
        // 空任务，无操作
    }
}
