/*
 * Confirm-dialog listener owned by a BuyVipMemberPayCallback; it keeps that owner, and neither the
 * positive nor the negative button triggers any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VbDialogListener implements DialogHelp.ConfirmListener {
    public final BuyVipMemberPayCallback owner;
    public VbDialogListener(BuyVipMemberPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
