/*
 * Confirm-dialog listener in which both buttons do nothing. It only keeps the
 * AddFriendBankCardRequestCallback passed to it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback implements DialogHelp.ConfirmListener {
    public final AddFriendBankCardRequestCallback base;

    public EmptyDialogCallback(AddFriendBankCardRequestCallback base) {
        this.base = base;
    }

    @Override
    public void onPositive() {}
    @Override
    public void onNegative() {}
}
