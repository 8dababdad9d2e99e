package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Passed as a KeyboardScrollHelper.PasswordInputListener listener. onInputChanged ignores the position and edit it receives.
 */
public class AddFriendSmsListener implements KeyboardScrollHelper.PasswordInputListener {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendSmsListener(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int position, EditText currentEdit) {

    }
}
