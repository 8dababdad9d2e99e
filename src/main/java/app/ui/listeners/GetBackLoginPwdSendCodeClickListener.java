/*
 * On a click, opens the app's own keyboard layout for the edit text inside the SMS-code view of
 * the password-recovery screen.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;

/**
 * Listener for GetBackLoginPwdOfSmsCodeActivity
 *
 */
public class GetBackLoginPwdSendCodeClickListener implements View.OnClickListener {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public GetBackLoginPwdSendCodeClickListener(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard helper is read from the activity on each access. Nothing happens when it is
        // null or when its keyboard is already showing, so repeated taps do not reopen the
        // keyboard.
        if (GetBackLoginPwdOfSmsCodeActivity.getKeyboardHelper(activity) != null && !GetBackLoginPwdOfSmsCodeActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            GetBackLoginPwdOfSmsCodeActivity.getKeyboardHelper(activity).showKeyboardLayout(GetBackLoginPwdOfSmsCodeActivity.getSmsCodeView(activity).getEditText(), 1, -1);
        }
    }
}
