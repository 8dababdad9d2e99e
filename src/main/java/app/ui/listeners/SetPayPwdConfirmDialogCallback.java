/*
 * Callback for the dialog that confirms the pay password; only the negative button acts.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 设置支付密码确认弹框回调 */
public class SetPayPwdConfirmDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;
    public SetPayPwdConfirmDialogCallback(SetUpOfAddPayPwdInputNewConfirmActivity activity) { this.activity = activity; }
    @Override public void onPositive() { }
    @Override
    public void onNegative() {
        // The new-password entry screen is opened and this confirm screen is finished, so the user
        // enters the password again from the start and back navigation skips the confirm step.
        Intent intent = new Intent(activity, SetUpOfAddPayPwdInputNewPwdActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
