/*
 * Confirmation listener held by a bank-card authentication callback. Both button handlers are
 * empty, so neither choice triggers further work.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogListener implements DialogHelp.ConfirmListener {

    public final BankCardAuthCallback owner;

    public EmptyDialogListener(BankCardAuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
