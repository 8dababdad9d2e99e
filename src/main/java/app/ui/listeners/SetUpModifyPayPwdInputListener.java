/*
 * Input-state listener for the modify pay-password screen whose callback is empty, so length and
 * field changes reported by the keyboard helper have no effect here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpModifyPayPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;

    public SetUpModifyPayPwdInputListener(SetUpOfModifyPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int length, EditText input) {
    }
}
