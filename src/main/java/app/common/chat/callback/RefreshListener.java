/*
 * Handles the pull gesture on the chat's SwipeRefreshLayout by reloading the message list and then
 * stopping the spinner.
 */
package app.common.chat.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * Pull to refresh on the chat: the messages are reloaded, then the spinner stops.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EaseChatFragment fragment;

    public RefreshListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.messageList.refresh();
        // The spinner is stopped as soon as refresh returns, not when the reloaded rows appear.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
