/*
 * Password input listener for the verified family member screen whose onInputChanged ignores every
 * change; it only keeps a reference to the activity.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class VerifiedFamilyMemberListener implements KeyboardScrollHelper.PasswordInputListener {

    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberListener(VerifiedFamilyMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
    }
}
