/*
 * Password input listener for GetBackLoginPwdOfSmsCodeActivity whose onInputChanged ignores the
 * position and edit text it receives, so input changes cause no work here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class PasswordInputCallback implements KeyboardScrollHelper.PasswordInputListener {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public PasswordInputCallback(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int position, EditText editText) {
    }
}
