/*
 * Edit-text action listener for the confirm-new-payment-password screen. Its onInputStateChanged
 * is empty, so input-state changes reported by KeyboardScrollHelper lead to no action here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * EditTextActionListener for input new confirm
 *
 */
public class SetUpOfModifyPayPwdInputNewConfirmInputCallback implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfModifyPayPwdInputNewConfirmActivity activity;

    public SetUpOfModifyPayPwdInputNewConfirmInputCallback(SetUpOfModifyPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int position, EditText editText) {

    }
}
