/*
 * Answers getBindTokenStatu with a constant true, whatever the state of the SMS code login
 * activity it is constructed with.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class BindTokenTrueCallback implements BindTokenStatus {
    public final LoginInputSmsCodeActivity activity;

    public BindTokenTrueCallback(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
