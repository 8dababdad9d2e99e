/*
 * PasswordInputListener for the pay-password confirm screen whose onInputChanged does nothing. It
 * only keeps the activity reference it was built with.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;

public class SetPayPwdConfirmInputListener implements app.keyboard.widget.KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public SetPayPwdConfirmInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText e1) {
    }
}
