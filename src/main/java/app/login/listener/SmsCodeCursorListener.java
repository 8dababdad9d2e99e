/*
 * Focus listener that hides the phone input's cursor while the watched view has focus and shows it
 * again when focus leaves.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;

public class SmsCodeCursorListener implements View.OnFocusChangeListener {

    public final LoginUseSmsCodeActivity activity;

    public SmsCodeCursorListener(LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view v is ignored; only the phone input's cursor changes.
        if (hasFocus) {
            LoginUseSmsCodeActivity.getPhoneInput(activity).setCursorVisible(false);
        } else {
            LoginUseSmsCodeActivity.getPhoneInput(activity).setCursorVisible(true);
        }
    }
}
