/*
 * When the SMS code view reports a finished code, stores that code in the activity and then
 * submits the SMS login.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;

public class SmsCodeCompleteHandler implements SmsCodeViewCopy.OnFinishListener {
    public final LoginInputSmsCodeActivity activity;

    public SmsCodeCompleteHandler(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeFinished(String code) {
        // The code is stored before submitting, so the login call runs after the activity holds
        // this exact code.
        LoginInputSmsCodeActivity.setSmsCode(activity, code);
        LoginInputSmsCodeActivity.submitSmsLogin(activity);
    }
}
