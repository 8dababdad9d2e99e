/*
 * Confirm-dialog callback for the new pay-password screen: the negative choice finishes the
 * activity and the positive choice does nothing, so the screen stays open.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpPwdFinishDialogCallback implements DialogHelp.ConfirmListener {

    public final SetUpOfGetBackPayPwdOfInputNewPwdActivity activity;

    public SetUpPwdFinishDialogCallback(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
