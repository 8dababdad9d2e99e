/*
 * Binds an AddFriendsActivity to KeyboardScrollHelper's PasswordInputListener callback, but
 * onInputChanged ignores its index and EditText, so input changes have no effect here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddFriendsInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final AddFriendsActivity activity;

    public AddFriendsInputListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
    }
}
