/*
 * Confirm listener for a dialog on VideoPackageServicePayActivity. The negative button sends the
 * user either to real-name identity entry or to bank card binding, chosen by the activity's
 * real-name type. The positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VideoPackageDialogListener implements DialogHelp.ConfirmListener {
    public final VideoPackageServicePayActivity activity;

    public VideoPackageDialogListener(VideoPackageServicePayActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // A real-name type of -1 opens real-name identity entry. Any other value opens the bank
        // card binding page.
        if (VideoPackageServicePayActivity.getRealnameType(activity) == -1) {
            // The 3 is passed to start unchanged, and the pay activity stays open underneath.
            IdentityInfoInAuthNameActivity.start(activity, 3);
        } else {
            // Example: a real-name type of 0, 1 or any value other than -1 lands here.
            Intent intent = new Intent(activity, AddBankInMyBindBankCardListActivity.class);
            activity.startActivity(intent);
        }

    }
}
