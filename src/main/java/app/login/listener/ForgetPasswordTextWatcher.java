/*
 * Keeps the reset screen's stored password in step with the new-password field on every edit, sets
 * that field's clear icon and then rechecks the submit button.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;

public class ForgetPasswordTextWatcher implements TextWatcher {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ForgetPasswordTextWatcher(LoginForgetSetLoginPassworddActivity activity) {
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
        // The trimmed text is stored on the activity first, so the emptiness test below and
        // refreshSubmitButton read the same value; input made only of spaces counts as empty.
        LoginForgetSetLoginPassworddActivity.setPassword(activity, LoginForgetSetLoginPassworddActivity.getSetPwdEdit(activity).getText().toString().trim());
        String pwd = LoginForgetSetLoginPassworddActivity.getPassword(activity);
        if (!TextUtils.isEmpty(pwd)) {
            if (LoginForgetSetLoginPassworddActivity.isPwdFocused(activity)) {
                LoginForgetSetLoginPassworddActivity.getDeleteSetPwdIcon(activity).setVisibility(View.VISIBLE);
            } else {
                LoginForgetSetLoginPassworddActivity.getDeleteSetPwdIcon(activity).setVisibility(View.VISIBLE);
            }
        } else {
            // With no text the icon is GONE, whatever the focus flag says.
            LoginForgetSetLoginPassworddActivity.getDeleteSetPwdIcon(activity).setVisibility(View.GONE);
        }
        // Runs after every edit, including one that empties the field, so the button state follows
        // the latest text.
        LoginForgetSetLoginPassworddActivity.refreshSubmitButton(activity);
    }
}
