/*
 * Click handler on the SMS code screen that opens the keyboard layout for the code view's edit
 * text. It does so only when a keyboard helper exists and its keyboard is not already showing.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class SendSmsCodeClickListener implements View.OnClickListener {
    public final LoginInputSmsCodeActivity activity;

    public SendSmsCodeClickListener(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null helper makes the click do nothing, and a keyboard that is already showing is not
        // opened again on repeated taps.
        if (null != LoginInputSmsCodeActivity.getKeyboardHelper(activity) && !LoginInputSmsCodeActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            LoginInputSmsCodeActivity.getKeyboardHelper(activity).showKeyboardLayout(LoginInputSmsCodeActivity.getSmsCodeView(activity).getEditText(), 1, -1);
        }
    }
}
