/*
 * Keyboard-scroll listener bound to an AddFriendsActivity; its input-state callback has an empty
 * body, so focus or input changes reported by KeyboardScrollHelper trigger no action.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 输入字段回调实现
 */
public class AddFriendsInputCallback implements KeyboardScrollHelper.EditTextActionListener {
    public final AddFriendsActivity activity;

    public AddFriendsInputCallback(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int mFocusType, EditText editText) {

    }
}
