/*
 * Watches the real-name field on a login identity screen, and all of its work happens in
 * afterTextChanged. After each edit it stores the name without spaces and removes a flagged
 * character before the cursor, showing a toast. It then updates the delete icon and the next
 * button.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class HomeMainLoginIdentityTextWatcher implements TextWatcher {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeMainLoginIdentityTextWatcher(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming and then removing every space means "Li Ming " is stored as "LiMing". The
        // stored value, not the raw field text, decides the icon below.
        HomeMainLoginIdentityInfoInAuthNameActivity.setRealName(activity,
                HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).getText().toString().trim().replaceAll(" ", ""));
        // With the cursor at 5, position is 4, and the check reads the character at index 4. A
        // cursor at 0 or 1 gives a position below 1, which skips the check.
        int position = HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).getSelectionStart() - 1;
        if (position > 0) {
            char p = editable.charAt(position);
            if (UiUtils.isInvalidXmlChar(p)) {
                // Deletes the two chars before the cursor. This edit fires afterTextChanged again,
                // which re-syncs the stored name with the shorter text.
                HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).getText().delete(position - 1, position + 1);
                UiUtils.showToast("不支持输入表情符号");
            }
        }
        if (TextUtils.isEmpty(HomeMainLoginIdentityInfoInAuthNameActivity.getRealName(activity))) {
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.INVISIBLE);
            HomeMainLoginIdentityInfoInAuthNameActivity.refreshNextButtonState(activity);
        } else {
            // With a non-empty name, the delete icon shows only while the activity reports that it
            // is verifying.
            if (HomeMainLoginIdentityInfoInAuthNameActivity.getVerifying(activity)) {
                HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.VISIBLE);
            } else {
                HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.INVISIBLE);
            }
            HomeMainLoginIdentityInfoInAuthNameActivity.refreshNextButtonState(activity);
        }
    }
}
