/*
 * Keeps the password login screen in step with the password field. After each edit it copies the
 * untrimmed text into the activity, shows the delete-password icon only while that text is
 * non-empty, and refreshes the login button.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;

public class PwdInputClearWatcher implements TextWatcher {
    public final LoginUsePwdActivity activity;

    public PwdInputClearWatcher(LoginUsePwdActivity activity) {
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
        // The password is stored untrimmed, so a field holding only spaces counts as non-empty
        // here and shows the icon. The keyboard login path trims before its own empty check.
        LoginUsePwdActivity.setPassword(activity, LoginUsePwdActivity.getPasswordEdit(activity).getText().toString());
        if (!TextUtils.isEmpty(LoginUsePwdActivity.getPassword(activity))) {
            LoginUsePwdActivity.getDeletePwdIcon(activity).setVisibility(View.VISIBLE);
        } else {
            LoginUsePwdActivity.getDeletePwdIcon(activity).setVisibility(View.GONE);
        }
        // The button is refreshed last, after the new password is stored.
        LoginUsePwdActivity.refreshLoginButton(activity);
    }
}
