/*
 * Confirm-dialog listener created for VerifiedFamilyCallback; both the positive and the negative
 * button return without triggering any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ConfirmDialogCallback implements DialogHelp.ConfirmListener {
    private final VerifiedFamilyCallback owner;

    public ConfirmDialogCallback(VerifiedFamilyCallback owner) { this.owner = owner; }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
