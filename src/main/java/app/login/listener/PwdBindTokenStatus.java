/*
 * BindTokenStatus for the password login screen. It always answers true, while the SMS and one-key
 * variants return false.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;

/**
 * {@link app.callbacks.BindTokenStatus}
 */
public class PwdBindTokenStatus implements BindTokenStatus {

    public final LoginUsePwdActivity activity;

    public PwdBindTokenStatus(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
