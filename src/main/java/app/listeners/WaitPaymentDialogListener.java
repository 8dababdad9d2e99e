/*
 * Confirm-dialog callback for the payment-pending notice. It keeps the item-click listener, but
 * neither callback does anything.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WaitPaymentDialogListener implements DialogHelp.ConfirmListener {

    public final RemoteConsultItemClickListener owner;

    public WaitPaymentDialogListener(RemoteConsultItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
