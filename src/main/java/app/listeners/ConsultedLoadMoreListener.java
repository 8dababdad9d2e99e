/*
 * Load-more handler for the consulted list: it advances the fragment's page and requests it. The
 * callback then appends any rows, or sets no-more-data when that page comes back empty.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ConsultedLoadMoreListener implements OnLoadMoreListener {
    public final ConsultedListFragment fragment;

    public ConsultedLoadMoreListener(ConsultedListFragment consultedListFragment) {
        fragment = consultedListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ConsultedListFragment.incrementPage(fragment);
        ConsultedListFragment.doRequestList(fragment);
    }
}
