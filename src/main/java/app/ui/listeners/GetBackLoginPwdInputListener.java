/*
 * Edit-text action listener for the keyboard helper, tied to GetBackLoginPwdOfSmsCodeActivity,
 * which it holds. onInputStateChanged has an empty body, so state changes reported to it cause
 * nothing.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackLoginPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {

    public final GetBackLoginPwdOfSmsCodeActivity holder;

    public GetBackLoginPwdInputListener(GetBackLoginPwdOfSmsCodeActivity getBackLoginPwdOfSmsCodeActivity) {
        this.holder = getBackLoginPwdOfSmsCodeActivity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
    }
}
