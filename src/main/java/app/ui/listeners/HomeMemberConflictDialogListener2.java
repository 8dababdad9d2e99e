/*
 * Handles the member-conflict confirm dialog. The positive choice does nothing, while the negative
 * choice asks the activity stack manager to finish activities from the top of the stack.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HomeMemberConflictDialogListener2 implements DialogHelp.ConfirmListener {
    public final HomeMemberConflitActivity activity;

    public HomeMemberConflictDialogListener2(HomeMemberConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // Passes a count of 2 and a true flag to the stack manager as they are.
        ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
    }
}
