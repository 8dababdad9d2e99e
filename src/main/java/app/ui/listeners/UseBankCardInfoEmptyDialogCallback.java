/*
 * Confirm listener for a dialog on the bank-card real-name screen whose positive and negative
 * buttons both run no code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * "Service unavailable" notice of the bank-card check: acknowledging it leaves the screen unchanged.
 */
public class UseBankCardInfoEmptyDialogCallback implements DialogHelp.ConfirmListener {
    /**
     * Held for the screen that owns the dialog; neither button handler reads it.
     */
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardInfoEmptyDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
