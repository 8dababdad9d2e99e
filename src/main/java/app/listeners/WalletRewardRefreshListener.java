package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * Pull-to-refresh clears the loading flag and resets to page 1 before requesting the list again.
 */
public class WalletRewardRefreshListener implements d_2 {
    public final WalletRewardListFragment fragment;

    public WalletRewardRefreshListener(WalletRewardListFragment walletRewardListFragment) {
        fragment = walletRewardListFragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        WalletRewardListFragment.setLoading(fragment, false);
        WalletRewardListFragment.setPage(fragment, 1);
        WalletRewardListFragment.callRequestList(fragment);
    }
}
