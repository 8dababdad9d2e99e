/*
 * Password-input listener registered through KeyboardScrollHelper for the login-password recovery
 * phone screen; onInputChanged is empty, so input changes have no effect here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackLoginPwdTextListener implements KeyboardScrollHelper.PasswordInputListener {
    public final GetBackLoginPwdOfInputPhoneActivity activity;

    public GetBackLoginPwdTextListener(GetBackLoginPwdOfInputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int length, EditText editText) {

    }
}
