/*
 * Load-more handler for the refund list. It finishes loading when the rows covered so far reach
 * the total. Otherwise it calls nextPageOf, marks loading and requests the list.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;

public class WalletRefundsLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final WalletRefundsListFragment fragment;

    public WalletRefundsLoadMoreListener(WalletRefundsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Example: page 2 with a page size of 10 covers 20 rows. A total of 20 finishes loading,
        // while a total of 25 requests the next page.
        if ((WalletRefundsListFragment.responseOf(fragment).getPage() * WalletRefundsListFragment.responseOf(fragment).getPageSize()) >= WalletRefundsListFragment.responseOf(fragment).getTotalCount()) {
            WalletRefundsListFragment.finishLoadingOf(fragment);
        } else {
            WalletRefundsListFragment.nextPageOf(fragment);
            WalletRefundsListFragment.setLoading(fragment, true);
            WalletRefundsListFragment.requestListOf(fragment);
        }
    }
}
