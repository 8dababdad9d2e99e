/*
 * Dialog listener for SetUpOfAddPayPwdInputNewPwdActivity in which only the negative button acts,
 * by finishing the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpAddPayPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfAddPayPwdInputNewPwdActivity activity;

    public SetUpAddPayPwdDialogCallback(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * "放弃" closes this screen; "取消" keeps it.
     */
    @Override
    public void onNegative() {
        activity.finish();
    }

    /**
     * The positive button does nothing here, so the activity stays open.
     */
    @Override
    public void onPositive() {
    }
}
