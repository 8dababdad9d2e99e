/*
 * Dialog listener for the old-password screen. The negative button empties the old-password field
 * and the positive button does nothing, the same as ClearOldPwdDialogListenerG.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputOldActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearOldPwdDialogListenerH implements DialogHelp.ConfirmListener {
    public final LoginPwdModifyInputOldActivity activity;

    public ClearOldPwdDialogListenerH(LoginPwdModifyInputOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        LoginPwdModifyInputOldActivity.getOldPwdEdit(activity).setText("");
    }
}
