/*
 * Resets the real-name authentication form when the negative dialog button is pressed. It empties
 * both the ID-card and real-name inputs, then moves focus from the ID-card field to the real-name
 * field; the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearIdentityInputListener implements DialogHelp.ConfirmListener {

    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public ClearIdentityInputListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).setText("");
        // The ID-card field gives up focus before the real-name field requests it, so typing
        // resumes in the name input.
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).requestFocus();
    }
}
