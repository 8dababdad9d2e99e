/*
 * Confirm-dialog listener for the password login screen. The positive button moves focus from the
 * password field back to the phone field, and the negative button switches to password recovery by
 * SMS.
 */
package app.login.listener;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSmsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPwdForgotDialogCallback implements DialogHelp.ConfirmListener {
    public final LoginUsePwdActivity activity;

    public LoginPwdForgotDialogCallback(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        LoginUsePwdActivity.getPasswordEdit(activity).clearFocus();
        LoginUsePwdActivity.getPhoneEdit(activity).requestFocus();
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(activity, GetBackLoginPwdSmsActivity.class);
        activity.startActivity(intent);
        // Finishing right after startActivity takes the login screen off the back stack, so
        // pressing back from recovery does not return to it.
        activity.finish();
    }
}
