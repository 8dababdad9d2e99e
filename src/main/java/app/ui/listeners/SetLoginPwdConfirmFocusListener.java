/*
 * Updates SetLoginPwdActivity's focus flags and the confirm field's delete icon each time the
 * focus changes.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;

/**
 * Focus listener for the confirm-password field.
 */
public class SetLoginPwdConfirmFocusListener implements View.OnFocusChangeListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdConfirmFocusListener(SetLoginPwdActivity setLoginPwdActivity) {
        this.activity = setLoginPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The password-focused flag is cleared on every focus change of this field, whether it
        // gains focus or loses it.
        SetLoginPwdActivity.setPasswordFocused(activity, false);
        SetLoginPwdActivity.setConfirmFocused(activity, hasFocus);
        // Visible only with focus and a non-empty confirm password; otherwise INVISIBLE, which
        // keeps the icon's layout space.
        if (hasFocus && !TextUtils.isEmpty(SetLoginPwdActivity.getConfirmPassword(activity))) {
            SetLoginPwdActivity.getDeleteConfirmIcon(activity).setVisibility(View.VISIBLE);
        } else {
            SetLoginPwdActivity.getDeleteConfirmIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
