/*
 * Confirm-dialog listener for the too-fast notice raised by the withdraw-money pay-password
 * callback, which it holds as owner. Both button handlers are empty, so pressing either runs no
 * code of its own.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WithDrawMoneySetPayPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final WithDrawMoneySetPayPwdCallback owner;

    public WithDrawMoneySetPayPwdDialogCallback(WithDrawMoneySetPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
