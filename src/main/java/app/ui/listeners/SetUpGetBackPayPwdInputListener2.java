/*
 * Password input listener for the get-back pay-password screen. It keeps the activity but ignores
 * every input change, so typing reports nothing back to the screen.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpGetBackPayPwdInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfGetBackPayPwdActivity activity;

    public SetUpGetBackPayPwdInputListener2(SetUpOfGetBackPayPwdActivity activity) { this.activity = activity; }

    @Override public void onInputChanged(int textLength, EditText editText) { }
}
