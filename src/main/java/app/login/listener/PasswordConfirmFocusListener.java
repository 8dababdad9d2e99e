/*
 * Tracks focus on the confirm-password field, marking it as the focused field and showing its
 * clear icon only when it is focused and holds text.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;

public class PasswordConfirmFocusListener implements View.OnFocusChangeListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public PasswordConfirmFocusListener(LoginForgetSetLoginPassworddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Clears the password flag on any focus change here, the mirror of
        // ForgetPasswordFocusListener, so at most one of the two flags is set after each callback.
        LoginForgetSetLoginPassworddActivity.setPwdFocused(activity, false);
        LoginForgetSetLoginPassworddActivity.setConfirmFocused(activity, hasFocus);
        if (hasFocus && !TextUtils.isEmpty(LoginForgetSetLoginPassworddActivity.getConfirmPassword(activity))) {
            LoginForgetSetLoginPassworddActivity.getDeleteConfirmPwdIcon(activity).setVisibility(View.VISIBLE);
        } else {
            // Losing focus or an empty confirm value hides the icon with INVISIBLE, keeping its
            // layout space.
            LoginForgetSetLoginPassworddActivity.getDeleteConfirmPwdIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
