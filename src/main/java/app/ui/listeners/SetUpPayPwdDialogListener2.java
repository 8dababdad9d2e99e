/*
 * Confirm-dialog listener for the pay-password setup flow. The negative choice clears the code
 * input of the screen reached through the owner callback so the code can be typed again; the
 * positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpPayPwdDialogListener2 implements DialogHelp.ConfirmListener {
    public final GetBackPayPwdCallback owner;

    public SetUpPayPwdDialogListener2(GetBackPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        SetUpOfGetBackPayPwdActivity.getCodeInputView(owner.activity).clear();
    }
}
