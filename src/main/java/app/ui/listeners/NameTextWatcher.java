/*
 * Copies the name field into the activity's stored name after each edit, then asks the activity to
 * refresh its next button; the before-change and on-change hooks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;

/**
 * Keeps the name of the identity step and the state of its next button up to date.
 */
public class NameTextWatcher implements TextWatcher {

    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public NameTextWatcher(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself, trimmed, rather than s, so surrounding spaces never reach the
        // stored name; storing comes first so the refresh runs with the new name in place.
        GetBackLoginPwdVerifyIdentyInfoActivity.setNameText(activity,
                GetBackLoginPwdVerifyIdentyInfoActivity.getNameInput(activity).getText().toString().trim());
        GetBackLoginPwdVerifyIdentyInfoActivity.refreshNextButton(activity);
    }
}
