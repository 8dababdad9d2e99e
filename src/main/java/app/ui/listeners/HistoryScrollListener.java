/*
 * Requests older messages when the user scrolls to the top of the list.
 */
package app.ui.listeners;

import android.widget.AbsListView;

import com.alsanix.skymonkey.patient.ui.ImHistoryAvtivity;

/**
 * Pages the IM history: when the list comes to rest at its top (the oldest message shown), the
 * next, older page is asked for. loadMoreMessages itself skips the request while one is running or
 * when nothing more is left.
 */
public class HistoryScrollListener implements AbsListView.OnScrollListener {
    public final ImHistoryAvtivity activity;

    public HistoryScrollListener(ImHistoryAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checking only in the idle state means a fling across the top triggers at most one
        // request, once the list stops.
        if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
            activity.loadMoreMessages();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
