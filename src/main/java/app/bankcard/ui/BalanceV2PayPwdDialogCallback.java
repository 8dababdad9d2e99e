/*
 * Confirm-dialog listener for the too-fast notice raised by the V2 pay-password callback, which it
 * holds as owner. Both button handlers are empty, so pressing either runs no code of its own.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BalanceV2PayPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final BalanceV2SetPayPwdCallback owner;

    public BalanceV2PayPwdDialogCallback(BalanceV2SetPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
