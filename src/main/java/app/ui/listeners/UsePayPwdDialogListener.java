/*
 * Confirm-dialog listener for pay-password use. The negative choice triggers the forgot-password
 * flow on the safety-check screen reached through owner.host.activity, and the positive choice has
 * no action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UsePayPasswordSafetyCheckActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UsePayPwdDialogListener implements DialogHelp.ConfirmListener {
    public final BindBankCardCallback owner;

    public UsePayPwdDialogListener(BindBankCardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        UsePayPasswordSafetyCheckActivity.triggerForgotPassword(owner.host.activity);
    }
}
