/*
 * Does for the password field what the phone focus listener does for the phone field: it records
 * the focus flag through setPasswordFocused, hides the phone field's cursor while focus is held,
 * and shows the password clear button only when the field is focused and not empty.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;

public class LoginUsePasswordVisibilityFocusListener implements View.OnFocusChangeListener {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordVisibilityFocusListener(LoginUsePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginUsePasswordActivity.setPasswordFocused(activity, hasFocus);
        // Switching the phone cursor with the focus flag keeps that cursor from blinking while the
        // password field holds focus.
        if (hasFocus) {
            LoginUsePasswordActivity.getPhoneEditText(activity).setCursorVisible(false);
        } else {
            LoginUsePasswordActivity.getPhoneEditText(activity).setCursorVisible(true);
        }
        LoginUsePasswordActivity.getClearPasswordButton(activity).setVisibility(hasFocus && LoginUsePasswordActivity.isPasswordNotEmpty(activity) ? View.VISIBLE : View.GONE);
    }
}
