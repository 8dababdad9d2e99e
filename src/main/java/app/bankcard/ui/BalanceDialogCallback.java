/*
 * Relays the negative button of a balance-screen confirm dialog to BalanceActivity, which then
 * requests a pay-password code; the positive button takes no action.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.BalanceActivity;

public class BalanceDialogCallback implements DialogHelp.ConfirmListener {

    public final BalanceActivity activity;

    public BalanceDialogCallback(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        BalanceActivity.accessRequestPayPasswordCode(activity);
    }

    @Override
    public void onPositive() {

    }
}
