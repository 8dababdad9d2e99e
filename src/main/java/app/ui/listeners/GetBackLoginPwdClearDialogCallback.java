/*
 * Confirm-dialog listener for the set-new-login-password screen. The negative button empties both
 * the repeat-password and new-password inputs so that both must be typed again, and the positive
 * button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackLoginPwdClearDialogCallback implements DialogHelp.ConfirmListener {
    public final GetBackLoginPwdSetNewActivity activity;

    public GetBackLoginPwdClearDialogCallback(GetBackLoginPwdSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        GetBackLoginPwdSetNewActivity.getRepeatPwdInput(activity).setText("");
        GetBackLoginPwdSetNewActivity.getNewPwdInput(activity).setText("");
    }
}
