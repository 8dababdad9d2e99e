/*
 * On click, opens the custom keyboard for the password input of
 * SetUpOfModifyPayPwdInputOldPwdActivity. It does nothing when the activity has no keyboard helper
 * or the keyboard is already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;

public class ModifyPayPwdClickListener2 implements View.OnClickListener {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public ModifyPayPwdClickListener2(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SetUpOfModifyPayPwdInputOldPwdActivity.getKeyboardHelper(activity) != null && !SetUpOfModifyPayPwdInputOldPwdActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            // The password view's EditText is passed as the target with the arguments 1 and -1,
            // the same values VerifyPhoneClickListener passes for its code input.
            SetUpOfModifyPayPwdInputOldPwdActivity.getKeyboardHelper(activity).showKeyboardLayout(SetUpOfModifyPayPwdInputOldPwdActivity.getPasswordInputView(activity).getEditText(), 1, -1);
        }
    }
}
