/*
 * Confirm-dialog listener for the verified family conflict screen. The positive button is ignored,
 * and the negative button makes the activity run its SMS code request through runRequestSmsCode.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FamilyConflictDialogListener implements DialogHelp.ConfirmListener {
    public final VerifiedFamilyConflitActivity activity;
    public FamilyConflictDialogListener(VerifiedFamilyConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        VerifiedFamilyConflitActivity.runRequestSmsCode(activity);
    }
}
