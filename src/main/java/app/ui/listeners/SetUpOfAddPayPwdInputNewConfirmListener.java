/*
 * Implements the keyboard helper's password input listener for the confirm-new-payment-password
 * page; onInputChanged receives the current length and the edit text but runs no code.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 输入密码
 */

public class SetUpOfAddPayPwdInputNewConfirmListener implements KeyboardScrollHelper.PasswordInputListener {

    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public SetUpOfAddPayPwdInputNewConfirmListener(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int lenth, EditText editText) {
    }
}
