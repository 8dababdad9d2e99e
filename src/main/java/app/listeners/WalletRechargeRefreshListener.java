/*
 * Pull-to-refresh listener for the recharge list: it resets the page to 1 and the loading flag to
 * false before requesting the list, the reverse of the load-more path, which advances the page and
 * sets the flag to true.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WalletRechargeRefreshListener implements OnRefreshListener {
    public final WalletRechargeListFragment fragment;

    public WalletRechargeRefreshListener(WalletRechargeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WalletRechargeListFragment.setPage(fragment, 1);
        WalletRechargeListFragment.setLoading(fragment, false);
        WalletRechargeListFragment.requestListOf(fragment);
    }
}
