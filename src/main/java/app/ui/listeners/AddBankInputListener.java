/*
 * Receives input-state changes from the keyboard scroll helper on the add-bank-card screen, but
 * the handler has an empty body, so the reported length and field cause no effect.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddBankInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final AddBankInMyBindBankCardListActivity activity;

    public AddBankInputListener(AddBankInMyBindBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int length, EditText editText) {
    }
}
