/*
 * Mirrors the confirm-password field into the reset screen's stored confirm value on each edit,
 * sets that field's clear icon and rechecks the submit button, so both password watchers feed the
 * same refresh.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;

public class NewPasswordTextWatcher implements TextWatcher {

    public final LoginForgetSetLoginPassworddActivity activity;

    public NewPasswordTextWatcher(LoginForgetSetLoginPassworddActivity activity) {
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
        // Trimmed, so leading or trailing spaces never reach the stored confirm value; a field of
        // only spaces reads as empty.
        LoginForgetSetLoginPassworddActivity.setConfirmPassword(activity, LoginForgetSetLoginPassworddActivity.getConfirmPwdEdit(activity).getText().toString().trim());
        String confirmPwd = LoginForgetSetLoginPassworddActivity.getConfirmPassword(activity);
        if (!TextUtils.isEmpty(confirmPwd)) {
            // The icon shows only when there is text and the confirm flag set by
            // PasswordConfirmFocusListener is true; text changed while unfocused hides it with
            // GONE.
            if (LoginForgetSetLoginPassworddActivity.isConfirmFocused(activity)) {
                LoginForgetSetLoginPassworddActivity.getDeleteConfirmPwdIcon(activity).setVisibility(View.VISIBLE);
            } else {
                LoginForgetSetLoginPassworddActivity.getDeleteConfirmPwdIcon(activity).setVisibility(View.GONE);
            }
        } else {
            LoginForgetSetLoginPassworddActivity.getDeleteConfirmPwdIcon(activity).setVisibility(View.GONE);
        }
        // Called on every edit, so the submit button reflects both the stored password and this
        // confirm value.
        LoginForgetSetLoginPassworddActivity.refreshSubmitButton(activity);
    }
}
