/*
 * Confirm listener held by a VerifiedPatientCallback3 whose positive and negative callbacks both
 * do nothing, so neither button adds any action of its own.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogListener2 implements DialogHelp.ConfirmListener {
    public final VerifiedPatientCallback3 outer;

    public EmptyDialogListener2(VerifiedPatientCallback3 outer) {
        this.outer = outer;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
