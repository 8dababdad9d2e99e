/*
 * Answers the bind-token status check with true every time, whatever the state of the login
 * activity it holds.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;

import app.callbacks.BindTokenStatus;

public class LoginUsePwdBindTokenCallback implements BindTokenStatus {
    public final LoginUsePwdActivity activity;

    public LoginUsePwdBindTokenCallback(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
