/*
 * Dialog listener for the verified-family conflict screen: the negative button closes activities
 * from the top of the stack through the shared ActivityStackManager, and the positive button does
 * nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifiedFamilyConflictDialogCallback implements DialogHelp.ConfirmListener {
    private final VerifiedFamilyConflitActivity activity;

    public VerifiedFamilyConflictDialogCallback(VerifiedFamilyConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);

    }
}
