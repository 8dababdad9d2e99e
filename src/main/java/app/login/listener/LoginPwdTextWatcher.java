/*
 * After each edit, copies the repeat-password field's text into the activity, refreshes the submit
 * button and shows or hides the clear icon.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;

public class LoginPwdTextWatcher implements TextWatcher {
    public final LoginPwdModifyInputNewActivity activity;

    public LoginPwdTextWatcher(LoginPwdModifyInputNewActivity activity) {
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
        // Text is read from the activity's field, not from s, so the stored value follows that
        // field whichever view this watcher is attached to.
        LoginPwdModifyInputNewActivity.setRepeatPwd(activity, LoginPwdModifyInputNewActivity.getRepeatPwdEdit(activity).getText().toString());
        LoginPwdModifyInputNewActivity.refreshSubmitButton(activity);
        if (TextUtils.isEmpty(LoginPwdModifyInputNewActivity.getRepeatPwd(activity))) {
            // Empty text removes the icon with GONE, unlike the focus listener's INVISIBLE, so the
            // layout reflows.
            LoginPwdModifyInputNewActivity.getClearRepeatPwdIcon(activity).setVisibility(View.GONE);
        } else {
            LoginPwdModifyInputNewActivity.getClearRepeatPwdIcon(activity).setVisibility(View.VISIBLE);
        }
    }

}
