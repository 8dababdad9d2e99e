/*
 * Keyboard-helper callback bound to a PaymentVerifyWindow; it keeps the window reference but does
 * nothing when the input state changes.
 */
package app.listeners;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;

public class EditTextListener implements KeyboardScrollHelper.EditTextActionListener {

    public final PaymentVerifyWindow payDialogs;

    public EditTextListener(PaymentVerifyWindow payDialogs) {
        this.payDialogs = payDialogs;
    }

    @Override
    public void onInputStateChanged(int editTextId, EditText editText) {

    }
}
