/*
 * Confirm-dialog listener for the bank-card identity check screen. The negative button passes the
 * held activity to the static triggerNavigateAfterAuth, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BankCardCheckDialogCallback implements DialogHelp.ConfirmListener {

    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardCheckDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        UseBankCardInfoCheckInAuthRealNameActivity.triggerNavigateAfterAuth(activity);
    }
}
