/*
 * Pull-to-refresh handler for the reward list: it clears the load-more flag, resets the page to 1
 * and requests again, so the next request is for page 1 and is not marked as a load-more.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WalletRewardRefreshListener implements OnRefreshListener {
    public final WalletRewardListFragment fragment;

    public WalletRewardRefreshListener(WalletRewardListFragment walletRewardListFragment) {
        fragment = walletRewardListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WalletRewardListFragment.setLoading(fragment, false);
        WalletRewardListFragment.setPage(fragment, 1);
        WalletRewardListFragment.requestListOf(fragment);
    }
}
