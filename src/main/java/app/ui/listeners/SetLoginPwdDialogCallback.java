/*
 * Confirm-dialog listener for setting the login password. The positive answer does nothing; the
 * negative one clears both password fields so both can be typed again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

public class SetLoginPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdDialogCallback(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Both fields are cleared together, so an old entry is never left in one field to be
        // compared against a new one.
        SetLoginPwdActivity.getPasswordField(this.activity).setText("");
        SetLoginPwdActivity.getConfirmPasswordField(this.activity).setText("");
        SetLoginPwdActivity.getConfirmPasswordField(this.activity).requestFocus();
        // Called last, after the clearing and focus steps above.
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(this.activity, SetLoginPwdActivity.getPasswordField(this.activity));
    }
}
