/*
 * Receives the keyboard helper's input-state changes for the add-family form and does nothing for
 * any state or field.
 */
package app.patient.module.ui.listener;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Keyboard show/hide callback of the add-family form; the helper itself scrolls the form, so nothing
 * more is done here.
 */
public class AddFamilyScrollListener implements KeyboardScrollHelper.EditTextActionListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyScrollListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int state, EditText editText) {
    }
}
