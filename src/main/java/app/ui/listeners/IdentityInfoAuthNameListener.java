/*
 * Confirm-dialog listener for the identity-info screen. The negative choice sends the user to the
 * main screen stack through callGoToMainStack, and the positive choice has no action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityInfoAuthNameListener implements DialogHelp.ConfirmListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoAuthNameListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        IdentityInfoInAuthNameActivity.callGoToMainStack(activity);
    }
}
