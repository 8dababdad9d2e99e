/*
 * Confirm-dialog listener for SetLoginPwdActivity. The positive button does nothing, and the
 * negative button closes the activity with finish.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetLoginPwdDialogListener implements DialogHelp.ConfirmListener {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdDialogListener(SetLoginPwdActivity activity) {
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
