package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;

import keyboard.widget.input.KeyboardScrollHelper;

/**
 * Listener for password input selection. Selecting an input does nothing on this screen.
 */
public class PasswordInputCallback implements KeyboardScrollHelper.PasswordInputListener {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public PasswordInputCallback(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputSelected(int position, EditText editText) {
    }
}
