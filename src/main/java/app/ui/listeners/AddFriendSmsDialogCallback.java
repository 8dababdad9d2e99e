/*
 * Confirm-dialog listener attached to the rate-limit message raised by AddFriendSmsAuthoCallback3;
 * both buttons return without any action, so the dialog only informs.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFriendSmsDialogCallback implements DialogHelp.ConfirmListener {
    private final AddFriendSmsAuthoCallback3 owner;

    public AddFriendSmsDialogCallback(AddFriendSmsAuthoCallback3 owner) { this.owner = owner; }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
