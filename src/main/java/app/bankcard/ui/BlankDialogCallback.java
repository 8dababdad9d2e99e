/*
 * Confirm listener in which neither button starts any further work; it only keeps the
 * BalanceSetPayPwdCallback passed to its constructor.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BlankDialogCallback implements DialogHelp.ConfirmListener {

    public final BalanceSetPayPwdCallback owner;

    public BlankDialogCallback(BalanceSetPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
