/*
 * Dialog confirm listener for AddFriendWithYouNameCenterOrAppealsActivity: the positive choice
 * does nothing, while the negative choice closes screens through the activity stack manager.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.AddFriendWithYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFriendAppealDialogCallback implements DialogHelp.ConfirmListener {
    public final AddFriendWithYouNameCenterOrAppealsActivity activity;

    public AddFriendAppealDialogCallback(AddFriendWithYouNameCenterOrAppealsActivity host) {
        this.activity = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Asks the singleton stack manager to finish activities from the top of its stack, passing
        // 2 and true.
        ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
    }
}
