/*
 * Handles the two buttons of the wrong-password dialog raised by LoginUsePasswordCallback,
 * reaching the login screen through that callback's activity field.
 */
package app.login.listener;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSmsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPwdForgotDialogListener implements DialogHelp.ConfirmListener {

    public final LoginUsePasswordCallback callback;

    public LoginPwdForgotDialogListener(LoginUsePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        // Clears the password field through the activity's static accessor so a new password can
        // be typed; the phone field is left as it is.
        LoginUsePasswordActivity.getPasswordEditText(callback.activity).setText("");
    }

    @Override
    public void onNegative() {
        // Opens GetBackLoginPwdSmsActivity on top of the login screen; the login screen is not
        // finished, so going back returns to it.
        Intent intent = new Intent(callback.activity, GetBackLoginPwdSmsActivity.class);
        callback.activity.startActivity(intent);
    }

}
