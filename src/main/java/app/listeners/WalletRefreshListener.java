/*
 * Pull-to-refresh handler for the wallet expense list. It clears the load-more flag that
 * WalletLoadMoreListener sets, resets the page to 1 and requests the list again.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;

public class WalletRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final WalletConsumptionListFragmentV2 fragment;

    public WalletRefreshListener(WalletConsumptionListFragmentV2 fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        WalletConsumptionListFragmentV2.setLoadingMore(fragment, false);
        WalletConsumptionListFragmentV2.setPageNum(fragment, 1);
        WalletConsumptionListFragmentV2.callRequestExpenseList(fragment);

    }
}
