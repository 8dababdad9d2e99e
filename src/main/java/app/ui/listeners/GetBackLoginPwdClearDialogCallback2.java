/*
 * Callback for the dialog that clears the passwords on the new-login-password screen: the positive
 * button does nothing, and the negative button empties both the repeat field and the new-password
 * field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 清空密码输入回调 */
public class GetBackLoginPwdClearDialogCallback2 implements DialogHelp.ConfirmListener {
    public final GetBackLoginPwdSetNewActivity activity;
    public GetBackLoginPwdClearDialogCallback2(GetBackLoginPwdSetNewActivity activity) { this.activity = activity; }
    @Override public void onPositive() { }
    @Override
    public void onNegative() {
        GetBackLoginPwdSetNewActivity.getRepeatPwdInput(activity).setText("");
        GetBackLoginPwdSetNewActivity.getNewPwdInput(activity).setText("");
    }
}
