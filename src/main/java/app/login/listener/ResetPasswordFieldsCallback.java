/*
 * Another listener for the set-password screen that behaves like ClearPasswordDialogCallback. A
 * negative answer empties setPwdEdit and confirmPwdEdit and brings the user back to the first
 * field with the soft keyboard. A positive answer changes nothing.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

/**
 * {@link DialogHelp.ConfirmListener}
 */
public class ResetPasswordFieldsCallback implements DialogHelp.ConfirmListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ResetPasswordFieldsCallback(LoginForgetSetLoginPassworddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 确定
    }

    @Override
    public void onNegative() {
        // 取消
        activity.setPwdEdit.setText("");
        activity.confirmPwdEdit.setText("");
        // Both fields are emptied before any focus change, so the user starts again with two blank
        // fields.
        activity.confirmPwdEdit.requestFocus();
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, activity.setPwdEdit);
    }
}
