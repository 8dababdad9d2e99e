/*
 * Refreshes the fragment's history tip each time the message list's scroll state changes, such as
 * when a fling starts or stops; per-frame scroll positions are ignored.
 */
package app.chat.listeners;

import android.widget.AbsListView;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 会话消息列表滑动监听器
 */
public class ScrollStateListener implements AbsListView.OnScrollListener {
    public final EaseChatFragment fragment;

    public ScrollStateListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        EaseChatFragment.refreshHistoryTip(fragment);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
