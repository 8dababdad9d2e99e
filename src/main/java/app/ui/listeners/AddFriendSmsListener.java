package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;

import d.C.a.g_2;

/**
 * Passed as a g_2.a_2 listener. f ignores the position and edit it receives.
 */
public class AddFriendSmsListener implements g_2.a_2 {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendSmsListener(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(int position, EditText currentEdit) {

    }
}
