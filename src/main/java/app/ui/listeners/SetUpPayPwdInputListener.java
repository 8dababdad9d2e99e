/*
 * Password-input listener for the add-pay-password screen. onInputChanged has an empty body, so
 * the length and field it receives are not used.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpPayPwdInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfAddPayPwdActivity activity;

    public SetUpPayPwdInputListener(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int length, EditText editText) {
    }
}
