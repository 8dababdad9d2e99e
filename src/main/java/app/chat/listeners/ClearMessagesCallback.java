/*
 * Dialog callback that, only when the user confirms, empties the fragment's current conversation
 * and then refreshes its message list so the cleared history leaves the screen.
 */
package app.chat.listeners;

import android.os.Bundle;

import com.hyphenate.chat.EMConversation;
import com.alsanix.easeui.ui.EaseChatFragment;

import app.chat.dialog.ConfirmDialog;

/**
 * 确认是否删除会话消息记录
 */
public class ClearMessagesCallback implements ConfirmDialog.DialogCallback {
    public final EaseChatFragment fragment;

    public ClearMessagesCallback(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogResult(boolean result, Bundle bundle) {
        if (result) {
            // Step 1: 清除消息记录
            EMConversation conversation = fragment.conversation;
            // The conversation may be null; the list is refreshed in that case too.
            if (conversation != null) {
                conversation.clearAllMessages();
            }
            // Step 2: 刷新消息列表
            fragment.messageList.refresh();
        }
    }
}
