/*
 * Copies the ID-number field into the activity's stored ID number after each edit, then asks the
 * activity to refresh its next button; the before-change and on-change hooks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;

/**
 * Keeps the ID number of the identity step and the state of its next button up to date.
 */
public class IdNumberTextWatcher implements TextWatcher {

    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public IdNumberTextWatcher(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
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
        // stored value; storing comes first so the refresh runs with the new value in place.
        GetBackLoginPwdVerifyIdentyInfoActivity.setIdNumberText(activity,
                GetBackLoginPwdVerifyIdentyInfoActivity.getIdNumberInput(activity).getText().toString().trim());
        GetBackLoginPwdVerifyIdentyInfoActivity.refreshNextButton(activity);
    }
}
