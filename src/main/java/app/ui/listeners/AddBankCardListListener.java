/*
 * Password-input callback for the keyboard helper, tied to the add-bank-card activity it stores as
 * holder. Its onInputChanged body is empty, so a reported length or edit field causes no action
 * here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddBankCardListListener implements KeyboardScrollHelper.PasswordInputListener {

    public final AddBankInMyBindBankCardListActivity holder;

    public AddBankCardListListener(AddBankInMyBindBankCardListActivity addBankInMyBindBankCardListActivity) {
        this.holder = addBankInMyBindBankCardListActivity;
    }

    @Override
    public void onInputChanged(int lastMaxLength, EditText showEdit) {

    }
}
