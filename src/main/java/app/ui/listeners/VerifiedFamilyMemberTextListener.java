/*
 * Edit text action listener for the verified family member screen whose onInputStateChanged
 * ignores every state change; it only keeps a reference to the activity.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class VerifiedFamilyMemberTextListener implements KeyboardScrollHelper.EditTextActionListener {

    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberTextListener(VerifiedFamilyMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
    }
}
