/*
 * Dialog listener for the new-password screen. The negative button calls resetInputs on the
 * activity and the positive button does nothing, matching PwdModifyDialogListenerB and
 * PwdModifyDialogListenerC.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PwdModifyDialogListenerA implements DialogHelp.ConfirmListener {

    public final LoginPwdModifyInputNewActivity activity;

    public PwdModifyDialogListenerA(LoginPwdModifyInputNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        LoginPwdModifyInputNewActivity.resetInputs(activity);
    }
}
