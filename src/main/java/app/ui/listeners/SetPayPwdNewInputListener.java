/*
 * EditTextActionListener for the pay-password confirm screen whose onInputStateChanged does
 * nothing. It only keeps the activity reference it was built with.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;

public class SetPayPwdNewInputListener implements app.keyboard.widget.KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public SetPayPwdNewInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText e1) {
    }
}
