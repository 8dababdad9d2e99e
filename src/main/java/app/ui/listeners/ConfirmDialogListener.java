/*
 * Confirm-dialog listener created for a HomeMemberConflictCallback; its positive and negative
 * handlers are both empty, so neither button triggers any action from this class.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ConfirmDialogListener implements DialogHelp.ConfirmListener {
    public final HomeMemberConflictCallback host;

    public ConfirmDialogListener(HomeMemberConflictCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
