/*
 * Confirm-dialog listener tied to a PayPackageServiceHttpCallback; both the positive and the
 * negative answer return without doing anything.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DialogCallbackOwnerB implements DialogHelp.ConfirmListener {
    public final PayPackageServiceHttpCallback owner;

    public DialogCallbackOwnerB(PayPackageServiceHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
