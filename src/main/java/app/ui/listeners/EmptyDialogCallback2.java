/*
 * Confirm-dialog listener whose positive and negative callbacks both do nothing, so neither button
 * changes any state in the held IdentityNameCheckCallback or its activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback2 implements DialogHelp.ConfirmListener {

    public final IdentityNameCheckCallback holder;

    public EmptyDialogCallback2(IdentityNameCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
