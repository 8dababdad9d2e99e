/*
 * Opens the chat history screen for the fragment's userId, passing the time of the first message
 * currently loaded in the list.
 */
package app.chat.listeners;

import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.ui.ImHistoryAvtivity;

/**
 * 点击查看历史聊天记录
 */
public class HistoryClickListener implements View.OnClickListener {

    public final EaseChatFragment fragment;

    public HistoryClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Step 1: 获取列表中第一条消息的时间
        // Step 2: 启动历史消息查询页面，取不到时间时传 null
        try {
            ImHistoryAvtivity.startActivity(fragment.getActivity(), fragment.userId,
                    fragment.messageList.getMessages().get(0).getMsgTime());
        } catch (Exception e) {
            // Reached when the message list is empty or any step of the lookup throws; the history
            // screen is then opened with a null time.
            ImHistoryAvtivity.startActivity(fragment.getActivity(), fragment.userId, null);
        }
    }
}
