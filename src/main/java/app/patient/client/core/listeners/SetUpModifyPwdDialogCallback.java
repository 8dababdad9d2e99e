/*
 * Answers the confirm dialog of the old-pay-password screen: the negative choice closes that
 * screen, and the positive choice does nothing at all.
 */
package app.patient.client.core.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpModifyPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public SetUpModifyPwdDialogCallback(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * "放弃" closes this screen; "取消" keeps it.
     */
    @Override
    public void onNegative() {
        // Ends the activity the listener was built with, so the user leaves the password change
        // flow.
        activity.finish();
    }

    @Override
    public void onPositive() {
    }
}
