/*
 * Password input listener for the old-password step of changing the pay password. It stores the
 * activity, but its only callback is empty, so no input change has any effect.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpModifyPayPwdInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public SetUpModifyPayPwdInputListener2(SetUpOfModifyPayPwdInputOldPwdActivity activity) { this.activity = activity; }

    @Override public void onInputChanged(int textLength, EditText view) { }
}
