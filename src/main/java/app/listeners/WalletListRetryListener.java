/*
 * Retry listener for the consumption list's disconnect view: pressing retry requests the expense
 * list again through WalletConsumptionListFragmentV2.callRequestExpenseList, and this listener
 * resets no page or other state.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class WalletListRetryListener implements DisConnectLargeView.DisConnectListener {
    public final WalletConsumptionListFragmentV2 fragment;

    public WalletListRetryListener(WalletConsumptionListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        WalletConsumptionListFragmentV2.callRequestExpenseList(fragment);
    }
}
