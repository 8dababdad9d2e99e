/*
 * Dialog listener for the new-password screen: the positive button does nothing, while the
 * negative button empties both the new-password and repeat-password inputs so the user can type
 * them again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackPwdClearDialogCallback implements DialogHelp.ConfirmListener {
    public final GetBackLoginPwdSetNewActivity activity;

    public GetBackPwdClearDialogCallback(GetBackLoginPwdSetNewActivity activity) {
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
