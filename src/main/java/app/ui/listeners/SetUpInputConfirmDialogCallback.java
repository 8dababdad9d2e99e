/*
 * Dialog listener for the new pay-password confirmation screen. The negative button finishes that
 * activity and leaves the flow, and the positive button does nothing here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpInputConfirmDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public SetUpInputConfirmDialogCallback(SetUpOfGetBackPayPwdInputNewConfirmActivity setUpOfGetBackPayPwdInputNewConfirmActivity) {
        this.activity = setUpOfGetBackPayPwdInputNewConfirmActivity;
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {
    }
}
