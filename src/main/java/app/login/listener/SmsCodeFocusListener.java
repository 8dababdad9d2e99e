/*
 * Focus listener tied to the SMS login screen. While the watched view has focus, the SMS-code
 * input's cursor is hidden and the delete-phone button is shown.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;

public class SmsCodeFocusListener implements View.OnFocusChangeListener {

    public final LoginUseSmsCodeActivity activity;

    public SmsCodeFocusListener(LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            LoginUseSmsCodeActivity.getSmsCodeInput(activity).setCursorVisible(false);
        } else {
            // On focus loss the cursor returns.
            LoginUseSmsCodeActivity.getSmsCodeInput(activity).setCursorVisible(true);
        }
        // The button is removed from the layout on focus loss. Both changes follow hasFocus alone,
        // and v is ignored.
        LoginUseSmsCodeActivity.getDeletePhoneButton(activity).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
