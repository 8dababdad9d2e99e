/*
 * Load-more listener for the recharge list that either ends loading or fetches the next page,
 * decided by the paging fields of the last response.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class WalletRechargeLoadMoreListener implements OnLoadMoreListener {
    public final WalletRechargeListFragment fragment;

    public WalletRechargeLoadMoreListener(WalletRechargeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: page 2 with pageSize 10 covers 20 rows, so a totalCount of 20 finishes loading,
        // while 25 advances the page, sets loading to true and requests again.
        if (WalletRechargeListFragment.responseOf(fragment).getPage() * WalletRechargeListFragment.responseOf(fragment).getPageSize() >= WalletRechargeListFragment.responseOf(fragment).getTotalCount()) {
            WalletRechargeListFragment.finishLoadingOf(fragment);
        } else {
            WalletRechargeListFragment.nextPageOf(fragment);
            WalletRechargeListFragment.setLoading(fragment, true);
            WalletRechargeListFragment.requestListOf(fragment);
        }
    }
}
