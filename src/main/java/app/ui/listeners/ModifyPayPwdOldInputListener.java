/*
 * Registers with the keyboard helper as the edit-text action listener for the old pay password
 * screen. It takes no action when the input state changes.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class ModifyPayPwdOldInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public ModifyPayPwdOldInputListener(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int action, EditText editText) {
    }
}
