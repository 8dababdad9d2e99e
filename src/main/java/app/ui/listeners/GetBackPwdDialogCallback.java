/*
 * Confirm-dialog listener for the login password recovery screen. Both the positive and negative
 * handlers are empty, so neither button runs any code of this class.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfPhoneNuberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final GetBackLoginPwdOfPhoneNuberActivity activity;

    public GetBackPwdDialogCallback(GetBackLoginPwdOfPhoneNuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }
    @Override
    public void onNegative() {
    }
}
