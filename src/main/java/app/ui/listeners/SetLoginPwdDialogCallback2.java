/*
 * Dialog callback for the login password screen: positive does nothing, while negative clears both
 * password fields and hands the first one to the soft-input focus helper.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

public class SetLoginPwdDialogCallback2 implements DialogHelp.ConfirmListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdDialogCallback2(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        SetLoginPwdActivity.getPasswordField(activity).setText("");//取消清除,重新设置焦点
        SetLoginPwdActivity.getConfirmPasswordField(activity).setText("");
        // The confirm field requests focus first; the password field is then passed to
        // focusEditTextWithSoftInput.
        SetLoginPwdActivity.getConfirmPasswordField(activity).requestFocus();
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, SetLoginPwdActivity.getPasswordField(activity));
    }
}
