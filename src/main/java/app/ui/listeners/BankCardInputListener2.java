/*
 * Password input listener held by AddFriendUseBankCardInfoActivity; its change callback ignores
 * the reported length and field, so typing triggers nothing here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class BankCardInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final AddFriendUseBankCardInfoActivity activity;

    public BankCardInputListener2(AddFriendUseBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int passwordLength, EditText editText) {
    }
}
