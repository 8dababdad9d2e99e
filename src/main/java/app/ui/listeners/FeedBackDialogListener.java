/*
 * Confirm-dialog listener for the feedback screen; it holds the activity, and neither the positive
 * nor the negative button triggers any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FeedBackDialogListener implements DialogHelp.ConfirmListener {
    public final FeedBackActivity activity;
    public FeedBackDialogListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
