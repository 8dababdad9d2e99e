/*
 * Confirm-dialog listener for the feedback screen that keeps the activity; both the positive and
 * the negative button return without doing anything.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FeedBackDialogCallback implements DialogHelp.ConfirmListener {
    private final FeedBackActivity activity;

    public FeedBackDialogCallback(FeedBackActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
