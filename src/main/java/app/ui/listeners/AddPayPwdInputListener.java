/*
 * Receives KeyboardScrollHelper input-state callbacks for SetUpOfAddPayPwdActivity. The callback
 * body is empty, so a change of field position or EditText produces no action here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddPayPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    private final SetUpOfAddPayPwdActivity activity;

    public AddPayPwdInputListener(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int position, EditText et) {

    }
}
