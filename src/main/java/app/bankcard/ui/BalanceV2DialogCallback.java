/*
 * Confirm-dialog listener for the V2 balance screen. Its negative button asks the activity,
 * through a static helper, to request a pay-password code, and its positive button does nothing.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;

public class BalanceV2DialogCallback implements DialogHelp.ConfirmListener {
    public final BalanceV2Activity activity;

    public BalanceV2DialogCallback(BalanceV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        BalanceV2Activity.requestPayPasswordCodeFor(activity);
    }
}
