/*
 * Answers the confirm dialog on the forgotten-password reset screen: the positive choice has an
 * empty handler, while the negative choice finishes the activity and leaves the reset screen.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ForgetPasswordDialogListener implements DialogHelp.ConfirmListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ForgetPasswordDialogListener(LoginForgetSetLoginPassworddActivity activity) {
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
