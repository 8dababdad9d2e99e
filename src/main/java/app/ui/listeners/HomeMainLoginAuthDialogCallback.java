/*
 * Handles the give-up dialog of the identity screen used when adding a friend. Only the negative
 * choice acts, asking the activity stack manager to finish the top three activities.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * "Give up?" dialog of HomeMainLoginIdentityInfoInAuthNameActivity when adding a friend: only the
 * negative choice acts and closes the top three screens, as IdentityInfoInAuthNameActivity does.
 */
public class HomeMainLoginAuthDialogCallback implements DialogHelp.ConfirmListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeMainLoginAuthDialogCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The count 3 and the flag are passed to ActivityStackManager unchanged.
        ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
    }
}
