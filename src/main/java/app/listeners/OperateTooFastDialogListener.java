/*
 * Confirm listener for the rate-limit dialog shown by GetBackPayPwdCallback; onPositive and
 * onNegative both have empty bodies, so neither button runs extra code from here.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OperateTooFastDialogListener implements DialogHelp.ConfirmListener {
    public final GetBackPayPwdCallback dialogHolder;

    public OperateTooFastDialogListener(GetBackPayPwdCallback dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
