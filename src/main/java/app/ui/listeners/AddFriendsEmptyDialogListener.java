/*
 * Confirmation-dialog listener for the add-friends screen. Both its positive and negative handlers
 * are empty, so neither dialog button triggers any follow-up work from it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFriendsEmptyDialogListener implements DialogHelp.ConfirmListener {

    public final AddFriendsActivity activity;

    public AddFriendsEmptyDialogListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
