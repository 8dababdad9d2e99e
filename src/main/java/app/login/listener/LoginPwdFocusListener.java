/*
 * On each focus change, records the view's focus as the repeat-password focus and clears the
 * new-password focus flag.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;

public class LoginPwdFocusListener implements View.OnFocusChangeListener {
    public final LoginPwdModifyInputNewActivity activity;

    public LoginPwdFocusListener(LoginPwdModifyInputNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginPwdModifyInputNewActivity.setNewPwdFocused(activity, false);
        LoginPwdModifyInputNewActivity.setRepeatPwdFocused(activity, hasFocus);
        // The clear icon shows only while focused with non-empty text. Otherwise it is made
        // INVISIBLE, which keeps its layout space.
        if (LoginPwdModifyInputNewActivity.isRepeatPwdFocused(activity) && !TextUtils.isEmpty(LoginPwdModifyInputNewActivity.getRepeatPwd(activity))) {
            LoginPwdModifyInputNewActivity.getClearRepeatPwdIcon(activity).setVisibility(View.VISIBLE);
        } else {
            LoginPwdModifyInputNewActivity.getClearRepeatPwdIcon(activity).setVisibility(View.INVISIBLE);
        }
    }

}
