/*
 * Dialog listener for IdentityInfoInAuthNameActivity. The negative choice resets the identity
 * form, and the positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityInfoDialogListener implements DialogHelp.ConfirmListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoDialogListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // Both fields are emptied first. Focus then leaves the ID card field and moves to the name
        // field, so the user starts over at the name.
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        IdentityInfoInAuthNameActivity.getNameEdit(activity).setText("");
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        IdentityInfoInAuthNameActivity.getNameEdit(activity).requestFocus();
    }

    @Override
    public void onPositive() {
    }
}
