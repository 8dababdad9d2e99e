/*
 * Confirm-dialog listener for the pay-password confirmation screen: the positive button keeps the
 * screen open, and the negative button closes SetUpOfAddPayPwdInputNewConfirmActivity by calling
 * finish().
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Activity销毁对话框回调实现
 */
public class FinishActivityDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public FinishActivityDialogCallback(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 不需要处理
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
