package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * Pull-to-refresh for the recharge list.
 */
public class WalletRechargeRefreshListener implements d_2 {
    public final WalletRechargeListFragment fragment;

    public WalletRechargeRefreshListener(WalletRechargeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        // The page and the loading flag are reset before the request, so the request is issued for
        // page 1.
        WalletRechargeListFragment.setPage(fragment, 1);
        WalletRechargeListFragment.setLoading(fragment, false);
        WalletRechargeListFragment.callRequestList(fragment);
    }
}
