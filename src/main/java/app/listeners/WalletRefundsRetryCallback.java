/*
 * Status-view listener for the refund list's error state. One action opens the system wireless
 * settings; the retry action requests the list again at whatever page the fragment currently
 * holds.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class WalletRefundsRetryCallback implements MultiViewHelper.StatusViewListener {
    public final WalletRefundListCallback owner;

    public WalletRefundsRetryCallback(WalletRefundListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        WalletRefundsListFragment.requestListOf(owner.fragment);
    }
}
