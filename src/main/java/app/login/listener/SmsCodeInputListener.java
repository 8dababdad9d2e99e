/*
 * Input-state listener for the SMS-code screen's keyboard helper. onInputStateChanged receives the
 * field index and its EditText and ignores both, so state changes have no effect here.
 */
package app.login.listener;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class SmsCodeInputListener implements KeyboardScrollHelper.EditTextActionListener {

    public final LoginInputSmsCodeActivity activity;

    public SmsCodeInputListener(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int index, EditText editText) {

    }
}
