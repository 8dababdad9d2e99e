/*
 * Focus listener for the password field. It records the new focus state, clears the confirm-field
 * focus flag, and sets the password delete icon's visibility.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;

public class SetLoginPwdFocusListener implements View.OnFocusChangeListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdFocusListener(SetLoginPwdActivity setLoginPwdActivity) {
        this.activity = setLoginPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SetLoginPwdActivity.setPasswordFocused(activity, hasFocus);
        // The confirm flag is set to false both when this field gains focus and when it loses it.
        SetLoginPwdActivity.setConfirmFocused(activity,false);
        // The icon is visible only with focus and a non-empty password. Focus with an empty
        // password gives INVISIBLE, which keeps the icon's space.
        if (hasFocus && !TextUtils.isEmpty(SetLoginPwdActivity.getPassword(activity))) {
            SetLoginPwdActivity.getDeletePasswordIcon(activity).setVisibility(View.VISIBLE);
        } else {
            SetLoginPwdActivity.getDeletePasswordIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
