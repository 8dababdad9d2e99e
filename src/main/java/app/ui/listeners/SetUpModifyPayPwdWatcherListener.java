/*
 * Password-input listener for the modify pay-password screen; its onInputChanged body is empty, so
 * the reported length and field are ignored and nothing changes.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpModifyPayPwdWatcherListener implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;

    public SetUpModifyPayPwdWatcherListener(SetUpOfModifyPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int length, EditText input) {
    }
}
