/*
 * BindTokenStatus for the SMS login screen. It always answers false, like the one-key variant and
 * unlike the password screen.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;

/**
 * {@link app.callbacks.BindTokenStatus}
 */
public class SmsBindTokenStatus implements BindTokenStatus {

    public final _LoginUseSmsCodeActivity activity;

    public SmsBindTokenStatus(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
