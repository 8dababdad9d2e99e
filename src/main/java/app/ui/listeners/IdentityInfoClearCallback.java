/*
 * Confirm-dialog listener for the real-name identity form. The negative button empties the ID card
 * and name fields and moves focus back to the name field, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityInfoClearCallback implements DialogHelp.ConfirmListener {

    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoClearCallback(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        IdentityInfoInAuthNameActivity.getNameEdit(activity).setText("");
        // Focus leaves the ID field first, and then the name field takes it.
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        IdentityInfoInAuthNameActivity.getNameEdit(activity).requestFocus();
    }
}
