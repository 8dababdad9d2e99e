/*
 * PasswordInputListener for the SMS-code screen's keyboard helper. onInputChanged receives the
 * changed field's index and EditText and takes no action on either.
 */
package app.login.listener;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class SmsCodeInputWatcher2 implements KeyboardScrollHelper.PasswordInputListener {

    public final LoginInputSmsCodeActivity activity;

    public SmsCodeInputWatcher2(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int index, EditText editText) {

    }
}
