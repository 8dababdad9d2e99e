/*
 * Keyboard-scroll listener attached to IdentityInfoInAuthNameActivity; onInputStateChanged has an
 * empty body, so the focus-type and edit-text notifications from KeyboardScrollHelper are received
 * but cause no behaviour.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 输入字段回调实现
 */
public class IdentityInputCallback implements KeyboardScrollHelper.EditTextActionListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInputCallback(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int mFocusType, EditText editText) {

    }
}
