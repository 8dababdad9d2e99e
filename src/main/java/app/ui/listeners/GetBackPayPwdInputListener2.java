/*
 * Password-input listener for the new-pay-password step of pay password recovery. onInputChanged
 * has an empty body, so changes to the input trigger nothing here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackPayPwdInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfGetBackPayPwdOfInputNewPwdActivity activity;

    public GetBackPayPwdInputListener2(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int length, EditText editText) {
    }
}
