/*
 * Text watcher for the confirm-password field of the set-login-password screen. After each edit it
 * copies the trimmed text into the activity, shows or hides the confirm field's delete icon, and
 * asks the activity to refresh the submit state. The before-change and on-change callbacks are
 * empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;

public class SetLoginPwdTextWatcher2 implements TextWatcher {

    public final SetLoginPwdActivity activity;

    public SetLoginPwdTextWatcher2(SetLoginPwdActivity activity) {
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
        // The text is trimmed, so a field holding only spaces counts as empty and keeps the delete
        // icon hidden.
        SetLoginPwdActivity.setConfirmPassword(activity, SetLoginPwdActivity.getConfirmPasswordField(activity).getText().toString().trim());
        // The confirm delete icon shows only when the confirm password is non-empty and its field has focus.
        if (!TextUtils.isEmpty(SetLoginPwdActivity.getConfirmPassword(activity))) {
            if (SetLoginPwdActivity.isConfirmFocused(activity)) {
                SetLoginPwdActivity.getDeleteConfirmIcon(activity).setVisibility(View.VISIBLE);
            } else {
                SetLoginPwdActivity.getDeleteConfirmIcon(activity).setVisibility(View.GONE);
            }
        } else {
            SetLoginPwdActivity.getDeleteConfirmIcon(activity).setVisibility(View.GONE);
        }
        // Called last on every edit, after the stored confirm password has been updated.
        SetLoginPwdActivity.refreshSubmitState(activity);
    }
}
