package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import lib.keyboard.KeyboardScrollHelper;

/**
 * Keyboard input listener for the identity-info screen. It ignores every input event.
 */
public class IdentityInfoInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoInputListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    /**
     * No-op: neither the key index nor the EditText is used.
     */
    @Override
    public void onInput(int i, EditText editText) {
    }
}
