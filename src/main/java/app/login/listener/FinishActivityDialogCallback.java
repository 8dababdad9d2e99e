/*
 * Confirm-dialog listener for the new-password screen: the positive button runs nothing here,
 * while the negative button finishes the activity it was built with.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FinishActivityDialogCallback implements DialogHelp.ConfirmListener {
    public final LoginPwdModifyInputNewActivity activity;

    public FinishActivityDialogCallback(LoginPwdModifyInputNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
