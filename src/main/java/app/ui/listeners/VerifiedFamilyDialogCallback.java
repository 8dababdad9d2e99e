/*
 * Confirm-dialog listener on the verified family member screen. The positive button does nothing,
 * while the negative one asks the activity stack manager to finish activities from the top with
 * the arguments 1 and true.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifiedFamilyDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyDialogCallback(VerifiedFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        ActivityStackManager.getInstance().finishActivitiesFromTop(1, true);
    }
}
