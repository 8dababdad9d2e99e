/*
 * Pull-to-refresh handler for the refund list: clears the loading flag, resets the page to 1 and
 * requests the list again.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;

public class WalletRefundsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final WalletRefundsListFragment fragment;

    public WalletRefundsRefreshListener(WalletRefundsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        WalletRefundsListFragment.setLoading(fragment, false);
        WalletRefundsListFragment.setPage(fragment, 1);
        WalletRefundsListFragment.requestListOf(fragment);
    }
}
