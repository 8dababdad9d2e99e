/*
 * Confirm listener for ManOfPatientsActivity. Only the negative choice acts, opening
 * IdentityInfoInAuthNameActivity; the positive choice does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class StartIdentityAuthDialogCallback implements DialogHelp.ConfirmListener {
    public final ManOfPatientsActivity activity;

    public StartIdentityAuthDialogCallback(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The current activity is not finished, so it stays on the back stack beneath the new
        // screen.
        activity.startActivity(new Intent(activity,IdentityInfoInAuthNameActivity.class));
    }
}
