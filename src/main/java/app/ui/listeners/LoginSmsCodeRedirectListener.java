/*
 * On the negative dialog button, switches from the recover-login-password screen to SMS-code
 * login. It starts the login screen and finishes the current one, which removes it from the back
 * stack. The positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginSmsCodeRedirectListener implements DialogHelp.ConfirmListener {

    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public LoginSmsCodeRedirectListener(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(activity, LoginUseSmsCodeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
