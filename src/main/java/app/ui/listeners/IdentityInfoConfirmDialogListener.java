/*
 * Confirm-dialog listener for the identity-info screen: the negative button calls the activity's
 * callGoToMainStack helper, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityInfoConfirmDialogListener implements DialogHelp.ConfirmListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoConfirmDialogListener(IdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override public void onPositive() { }
    @Override public void onNegative() {
        IdentityInfoInAuthNameActivity.callGoToMainStack(activity);
    }
}
