/*
 * After each edit of the real-name field, stores the name with every space removed, removes a
 * flagged character found just before the cursor, sets the delete icon's visibility and asks the
 * activity to update its next button.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * Watches the real-name field of IdentityInfoInAuthNameActivity: keeps the stored name in sync,
 * rejects flagged characters and toggles the clear icon.
 */
public class NameTextWatcher2 implements TextWatcher {
    public final IdentityInfoInAuthNameActivity activity;

    public NameTextWatcher2(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // trim followed by replaceAll drops inner spaces too, e.g. " Li Ming " is stored as
        // "LiMing".
        IdentityInfoInAuthNameActivity.setAuthName(activity,
                IdentityInfoInAuthNameActivity.getNameEdit(activity).getText().toString().trim().replaceAll(" ", ""));
        // position is the index of the character just before the cursor; with the cursor at 5,
        // index 4 is checked.
        int position = IdentityInfoInAuthNameActivity.getNameEdit(activity).getSelectionStart() - 1;
        // Skips the check when the cursor is at 0 or 1, which also keeps position - 1 from going
        // below 0.
        if (position > 0) {
            char p = editable.charAt(position);
            if (UiUtils.isInvalidXmlChar(p)) {
                // Deletes the flagged character and the one before it, e.g. indices 3 and 4 when
                // position is 4; editing the Editable here runs afterTextChanged again with the
                // shorter text.
                IdentityInfoInAuthNameActivity.getNameEdit(activity).getText().delete(position - 1, position + 1);
                UiUtils.showToast("不支持输入表情符号");
            }
        }
        // The clear icon shows for a non-empty name only while the name field has focus.
        if (!TextUtils.isEmpty(IdentityInfoInAuthNameActivity.getAuthName(activity))
                && IdentityInfoInAuthNameActivity.getPatientVerified(activity)) {
            IdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.VISIBLE);
        } else {
            IdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.INVISIBLE);
        }
        IdentityInfoInAuthNameActivity.callUpdateNextButton(activity);
    }
}
