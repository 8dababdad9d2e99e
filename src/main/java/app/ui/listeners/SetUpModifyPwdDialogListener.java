/*
 * Dialog listener for SetUpOfModifyPayPwdInputNewPwdActivity. The negative choice finishes the
 * activity, and the positive choice does nothing, which leaves the screen open.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpModifyPwdDialogListener implements DialogHelp.ConfirmListener {
    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;

    public SetUpModifyPwdDialogListener(SetUpOfModifyPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {
    }
}
