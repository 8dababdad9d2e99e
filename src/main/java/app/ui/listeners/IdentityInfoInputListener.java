/*
 * Binds IdentityInfoInAuthNameActivity to KeyboardScrollHelper's PasswordInputListener, but
 * onInputChanged ignores its index and EditText, so input changes trigger nothing here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class IdentityInfoInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoInputListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
    }
}
