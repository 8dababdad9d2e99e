/*
 * Status-view listener for the recharge list: one action opens the system wireless settings
 * through NetworkUtils, and retry requests the list again through the fragment held by the
 * WalletRechargeCallback.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class NetworkStatusRetryListener implements MultiViewHelper.StatusViewListener {
    public final WalletRechargeCallback holder;

    public NetworkStatusRetryListener(WalletRechargeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        WalletRechargeListFragment.requestListOf(holder.fragment);
    }
}
