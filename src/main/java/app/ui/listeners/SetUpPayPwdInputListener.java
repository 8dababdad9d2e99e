package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;

import keyboard.KeyboardScrollHelper;

/**
 * Length and field are both ignored. Password input on this screen triggers nothing from this
 * listener.
 */
public class SetUpPayPwdInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfAddPayPwdActivity activity;

    public SetUpPayPwdInputListener(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(int length, EditText editText) {
    }
}
