/*
 * Tracks the phone field on the password login screen. After each edit it stores the trimmed phone
 * in the activity, toggles the delete-name icon by whether that value is empty, copies the number
 * into the shared JKUser instance, and refreshes the login button.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;

public class PwdInputWatcher implements TextWatcher {
    public final LoginUsePwdActivity activity;

    public PwdInputWatcher(LoginUsePwdActivity activity) {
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
        LoginUsePwdActivity.setPhone(activity, EditTextFormatUtil.getTrimmedText(LoginUsePwdActivity.getPhoneEdit(activity)));
        if (!TextUtils.isEmpty(LoginUsePwdActivity.getPhone(activity))) {
            LoginUsePwdActivity.getDeleteNameIcon(activity).setVisibility(View.VISIBLE);
        } else {
            LoginUsePwdActivity.getDeleteNameIcon(activity).setVisibility(View.GONE);
        }
        // This runs on every keystroke, so clearing the field also sets JKUser's mobile to the
        // empty value.
        JKUser.getInstance().setMobile(LoginUsePwdActivity.getPhone(activity));
        // The button is refreshed only after both the stored phone and the icon are updated, so it
        // sees the new value.
        LoginUsePwdActivity.refreshLoginButton(activity);
    }
}
