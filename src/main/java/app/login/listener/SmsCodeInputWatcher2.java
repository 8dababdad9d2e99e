package app.login.listener;

import android.widget.EditText;

import app.widget.input.KeyboardScrollHelper;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class SmsCodeInputWatcher2 implements KeyboardScrollHelper.PasswordInputListener {

    public final LoginInputSmsCodeActivity activity;

    public SmsCodeInputWatcher2(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Input changes are ignored here; the activity reference is never read.
     */
    @Override
    public void onPasswordChanged(int index, EditText editText) {

    }
}
