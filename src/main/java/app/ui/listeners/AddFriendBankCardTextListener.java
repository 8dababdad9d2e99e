/*
 * Receives input-state changes from KeyboardScrollHelper for the add-friend bank card screen; the
 * callback body is empty, so changes in the EditText's length trigger nothing here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddFriendBankCardTextListener implements KeyboardScrollHelper.EditTextActionListener {
    public final AddFriendUseBankCardInfoActivity activity;

    public AddFriendBankCardTextListener(AddFriendUseBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int length, EditText editText) {

    }
}
