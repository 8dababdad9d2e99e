/*
 * Provides the actions for the reward list's status view: open the device wireless settings, or
 * retry by asking the fragment to request the list again with its current page and loading flag
 * unchanged.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class WalletRewardStatusViewHelper implements MultiViewHelper.StatusViewListener {
    public final WalletRewardCallback parent;

    public WalletRewardStatusViewHelper(WalletRewardCallback walletRewardCallback) {
        parent = walletRewardCallback;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        WalletRewardListFragment.requestListOf(parent.fragment);
    }
}
