/*
 * Tracks the phone field's focus through setPhoneFocused and keeps the password field's cursor and
 * the phone clear button in step with it, so that only the focused field shows a cursor.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;

public class LoginUsePasswordCursorFocusListener implements View.OnFocusChangeListener {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordCursorFocusListener(LoginUsePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginUsePasswordActivity.setPhoneFocused(activity, hasFocus);
        // While focus is held, the password field's cursor is hidden; it is shown again when focus
        // is lost.
        if (hasFocus) {
            LoginUsePasswordActivity.getPasswordEditText(activity).setCursorVisible(false);
        } else {
            LoginUsePasswordActivity.getPasswordEditText(activity).setCursorVisible(true);
        }
        // The clear button is visible only when focus is held and isPhoneNotEmpty is true; for
        // example, focusing an empty field leaves it GONE.
        LoginUsePasswordActivity.getClearPhoneButton(activity).setVisibility(hasFocus && LoginUsePasswordActivity.isPhoneNotEmpty(activity) ? View.VISIBLE : View.GONE);
    }
}
