/*
 * Confirmation handler for GetBackLoginPwdOfPhoneNuberActivity. The positive button finishes the
 * activity, while the negative button has an empty body and leaves the screen open.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfPhoneNuberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPwdDialogListener implements DialogHelp.ConfirmListener {
    private final GetBackLoginPwdOfPhoneNuberActivity activity;

    public LoginPwdDialogListener(GetBackLoginPwdOfPhoneNuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {

    }
}
