/*
 * Click listener for SetUpOfModifyPayPwdInputNewConfirmActivity that opens the custom keyboard for
 * the edit text of the password input view.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;

public class ModifyPayPwdClickListener implements View.OnClickListener {
    public final SetUpOfModifyPayPwdInputNewConfirmActivity activity;

    public ModifyPayPwdClickListener(SetUpOfModifyPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the keyboard helper is still null or its keyboard is already
        // showing, so repeated taps don't reopen it.
        if (SetUpOfModifyPayPwdInputNewConfirmActivity.getKeyboardHelper(activity) != null &&
                !SetUpOfModifyPayPwdInputNewConfirmActivity.getKeyboardHelper(activity)
                        .isKeyboardShowing) {
            SetUpOfModifyPayPwdInputNewConfirmActivity.getKeyboardHelper(activity).showKeyboardLayout
                    (SetUpOfModifyPayPwdInputNewConfirmActivity.getPasswordInputView(activity)
                            .getEditText(), 1, -1);
        }
    }
}
