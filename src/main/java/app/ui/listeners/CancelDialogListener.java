/*
 * Confirm-dialog listener kept for an AccountRechargeCallback; both button handlers are empty, so
 * pressing either button runs no code here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class CancelDialogListener implements DialogHelp.ConfirmListener {
    public final AccountRechargeCallback host;

    public CancelDialogListener(AccountRechargeCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {

    }
}
