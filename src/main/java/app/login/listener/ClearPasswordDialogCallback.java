/*
 * Dialog listener for the set-password screen. The positive button does nothing. The negative
 * button empties both password fields and sends the user back to the first field with the soft
 * keyboard.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

/**
 * {@link com.alsanix.skymonkey.patient.utils.DialogHelp.ConfirmListener}
 */
public class ClearPasswordDialogCallback implements DialogHelp.ConfirmListener {

    public final LoginForgetSetLoginPassworddActivity activity;

    public ClearPasswordDialogCallback(LoginForgetSetLoginPassworddActivity activity) {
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
        // Order matters: confirmPwdEdit takes focus first, then setPwdEdit goes to the keyboard
        // helper, so the helper's call is the last one to act on focus.
        activity.confirmPwdEdit.requestFocus();
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, activity.setPwdEdit);
    }
}
