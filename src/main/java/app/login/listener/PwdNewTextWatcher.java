/*
 * After each edit of the new-password field, stores the raw text in the activity, refreshes the
 * submit button, then toggles the new-password clear icon by whether that text is empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;

public class PwdNewTextWatcher implements TextWatcher {
    public final LoginPwdModifyInputNewActivity activity;

    public PwdNewTextWatcher(LoginPwdModifyInputNewActivity activity) {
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
        LoginPwdModifyInputNewActivity.setNewPwd(activity, LoginPwdModifyInputNewActivity.getNewPwdEdit(activity).getText().toString());
        // The submit button is refreshed right after the stored value changes, so it judges the
        // text just typed.
        LoginPwdModifyInputNewActivity.refreshSubmitButton(activity);
        // No focus check is made here, unlike the focus listener, so any non-empty text shows the
        // icon. Empty text removes the icon with GONE.
        if (TextUtils.isEmpty(LoginPwdModifyInputNewActivity.getNewPwd(activity))) {
            LoginPwdModifyInputNewActivity.getClearNewPwdIcon(activity).setVisibility(View.GONE);
        } else {
            LoginPwdModifyInputNewActivity.getClearNewPwdIcon(activity).setVisibility(View.VISIBLE);
        }
    }
}
