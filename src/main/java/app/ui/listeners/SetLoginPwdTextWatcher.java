/*
 * Text watcher for the login password field. After each change it stores the trimmed text on the
 * activity. It shows the delete icon while that stored text is non-empty and removes it otherwise,
 * then asks the activity to refresh its submit state.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;

public class SetLoginPwdTextWatcher implements TextWatcher {

    public final SetLoginPwdActivity activity;

    public SetLoginPwdTextWatcher(SetLoginPwdActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The password is read, trimmed, from the field returned by getPasswordField.
        SetLoginPwdActivity.setPassword(activity, SetLoginPwdActivity.getPasswordField(activity).getText().toString().trim());
        // The check reads the stored, trimmed value, so a field holding only spaces counts as
        // empty and hides the icon with GONE.
        if (!TextUtils.isEmpty(SetLoginPwdActivity.getPassword(activity))) {
            if (SetLoginPwdActivity.isPasswordFocused(activity)) {
                SetLoginPwdActivity.getDeletePasswordIcon(activity).setVisibility(View.VISIBLE);
            } else {
                SetLoginPwdActivity.getDeletePasswordIcon(activity).setVisibility(View.VISIBLE);
            }
        } else {
            SetLoginPwdActivity.getDeletePasswordIcon(activity).setVisibility(View.GONE);
        }
        // This runs on every change, empty or not, after the stored password has been updated.
        SetLoginPwdActivity.refreshSubmitState(activity);
    }
}
