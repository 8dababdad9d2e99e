/*
 * Implements KeyboardScrollHelper's input-change callback for the SMS code login activity with an
 * empty body, so input changes reported through it trigger no action.
 */
package app.login.listener;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SmsInputNoOpListener implements KeyboardScrollHelper.PasswordInputListener {

    public final _LoginUseSmsCodeActivity activity;

    public SmsInputNoOpListener(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
    }
}
