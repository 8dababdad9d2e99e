/*
 * Implements KeyboardScrollHelper's EditTextActionListener for
 * SetUpOfAddPayPwdInputNewConfirmActivity, but onInputStateChanged ignores its index and EditText,
 * so state changes have no effect.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpPayPwdEditTextListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public SetUpPayPwdEditTextListener(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
    }
}
