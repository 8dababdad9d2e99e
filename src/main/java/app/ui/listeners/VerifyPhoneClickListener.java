/*
 * On click, opens the custom keyboard for the code input of VerifyYourPhoneInAuthNameActivity. It
 * does nothing when the activity has no keyboard helper or the keyboard is already up.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;

public class VerifyPhoneClickListener implements View.OnClickListener {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneClickListener(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VerifyYourPhoneInAuthNameActivity.getKeyboardHelper(activity) != null && !VerifyYourPhoneInAuthNameActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            // The code view's EditText becomes the keyboard target with the arguments 1 and -1,
            // matching the call in ModifyPayPwdClickListener2.
            VerifyYourPhoneInAuthNameActivity.getKeyboardHelper(activity).showKeyboardLayout(VerifyYourPhoneInAuthNameActivity.getCodeInputView(activity).getEditText(), 1, -1);
        }
    }
}
