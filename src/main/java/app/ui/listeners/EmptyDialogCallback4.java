/*
 * Confirm listener held by an IdentityInfoCheckCallback. Its positive and negative handlers both
 * have empty bodies, so neither choice triggers any action here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback4 implements DialogHelp.ConfirmListener {
    public final IdentityInfoCheckCallback host;

    public EmptyDialogCallback4(IdentityInfoCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
