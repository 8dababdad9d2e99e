/*
 * Confirm-dialog callback for the add-pay-password screen: the negative button closes that screen,
 * and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpPayPwdDialogListener implements DialogHelp.ConfirmListener {
    public final SetUpOfAddPayPwdActivity activity;

    public SetUpPayPwdDialogListener(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {
    }
}
