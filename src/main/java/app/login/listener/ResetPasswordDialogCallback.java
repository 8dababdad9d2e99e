/*
 * Dialog listener for the set-password screen with the same behavior as
 * ClearPasswordDialogCallback. The positive button does nothing. The negative button clears both
 * password fields and returns focus and the keyboard to the first one.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

/**
 * {@link DialogHelp.ConfirmListener}
 */
public class ResetPasswordDialogCallback implements DialogHelp.ConfirmListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ResetPasswordDialogCallback(LoginForgetSetLoginPassworddActivity activity) {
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
        // Focus goes to the confirm field first, then setPwdEdit is handed to the keyboard helper,
        // which acts last.
        activity.confirmPwdEdit.requestFocus();
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, activity.setPwdEdit);
    }
}
