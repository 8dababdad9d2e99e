/*
 * Reacts to the name field gaining or losing focus on the add-family screen. It records which
 * field is focused, switches between the helper's keyboard layout and the system soft input, and
 * sets the name's clear button.
 */
package app.patient.module.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

/**
 * Keeps the name field's keyboard and clear button in step with its focus.
 */
public class AddFamilyNameFocusListener implements View.OnFocusChangeListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyNameFocusListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AddFamilyMemberActivity.setNameFocused(activity, hasFocus);
        // Any change in the name field's focus marks the ID field as not focused, so at most one
        // focus flag is set.
        AddFamilyMemberActivity.setIdCardFocused(activity, false);
        if (hasFocus) {
            // When the name field gains focus, the helper's keyboard layout is hidden; when it
            // loses focus, the system soft input is hidden instead.
            AddFamilyMemberActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else {
            KeyboardUtils.hideSoftInput(activity);
        }
        // getName is the stored value, not the field's live text, so the clear button reflects
        // what was saved on the last edit.
        if (hasFocus && !TextUtils.isEmpty(AddFamilyMemberActivity.getName(activity))) {
            AddFamilyMemberActivity.getDeleteNameView(activity).setVisibility(View.VISIBLE);
        } else {
            AddFamilyMemberActivity.getDeleteNameView(activity).setVisibility(View.INVISIBLE);
        }
    }
}
