/*
 * Answers getBindTokenStatu with a constant false for the password login screen, regardless of the
 * activity it holds.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;

public class PwdBindTokenFalseCallback implements BindTokenStatus {
    public final LoginUsePwdActivity activity;

    public PwdBindTokenFalseCallback(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
