/*
 * Confirm listener for a dialog on SetLoginPwdActivity. The negative button clears both password
 * fields and returns input to the first field with the soft keyboard shown. The positive button
 * does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

public class SetLoginPwdDialogListener2 implements DialogHelp.ConfirmListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdDialogListener2(SetLoginPwdActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        SetLoginPwdActivity.getPasswordField(activity).setText("");
        SetLoginPwdActivity.getConfirmPasswordField(activity).setText("");
        // Focus moves to the confirm field briefly, and the helper below then focuses the password
        // field, so input ends up in the first field.
        SetLoginPwdActivity.getConfirmPasswordField(activity).requestFocus();
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, SetLoginPwdActivity.getPasswordField(activity));
    }
}
