/*
 * Password-input listener for the confirm-new-payment-password screen. Its onInputChanged body is
 * empty, so registering it with KeyboardScrollHelper makes per-position input changes in the
 * password field produce no reaction.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Input change listener for SetUpOfModifyPayPwdInputNewConfirmActivity
 *
 */
public class SetUpOfModifyPayPwdInputNewConfirmInputChangeListener implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfModifyPayPwdInputNewConfirmActivity activity;

    public SetUpOfModifyPayPwdInputNewConfirmInputChangeListener(SetUpOfModifyPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int position, EditText editText) {

    }
}
