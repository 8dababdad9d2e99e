/*
 * Lets the SMS authorization screen for adding a friend receive input-state changes from the
 * keyboard scroll helper; the handler returns without acting.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;

public class AddFriendAuthoInputListener implements app.keyboard.widget.KeyboardScrollHelper.EditTextActionListener {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendAuthoInputListener(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
    }
}
