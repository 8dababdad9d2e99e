/*
 * Tracks focus on the new-password field of the reset screen and shows that field's clear icon
 * only while the field is focused and holds text.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;

public class ForgetPasswordFocusListener implements View.OnFocusChangeListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ForgetPasswordFocusListener(LoginForgetSetLoginPassworddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus flags are kept exclusive: any focus change here clears the confirm flag, so
        // NewPasswordTextWatcher treats the confirm field as unfocused.
        LoginForgetSetLoginPassworddActivity.setPwdFocused(activity, hasFocus);
        LoginForgetSetLoginPassworddActivity.setConfirmFocused(activity, false);
        if (hasFocus && !TextUtils.isEmpty(LoginForgetSetLoginPassworddActivity.getPassword(activity))) {
            LoginForgetSetLoginPassworddActivity.getDeleteSetPwdIcon(activity).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift when focus moves away or the text is empty.
            LoginForgetSetLoginPassworddActivity.getDeleteSetPwdIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
