/*
 * Load-more handler for the wallet expense list. It stops when the last response shows that every
 * item is loaded, and otherwise advances the page and requests it.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;

public class WalletLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final WalletConsumptionListFragmentV2 fragment;

    public WalletLoadMoreListener(WalletConsumptionListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Uses the latest response's paging values; for example, page 2 of size 10 with 20 items
        // stops, while 25 items goes on to page 3.
        if (WalletConsumptionListFragmentV2.getResponse(fragment).getPage() * WalletConsumptionListFragmentV2.getResponse(fragment).getPageSize() >= WalletConsumptionListFragmentV2.getResponse(fragment).getTotalCount()) {
            WalletConsumptionListFragmentV2.callStopRefreshing(fragment);
            return;
        }
        WalletConsumptionListFragmentV2.incrementPageNum(fragment);
        WalletConsumptionListFragmentV2.setLoadingMore(fragment, true);
        WalletConsumptionListFragmentV2.callRequestExpenseList(fragment);
    }
}
