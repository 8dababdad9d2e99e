/*
 * Confirm-dialog listener for the verify-and-add-patient screen. The negative answer runs the
 * activity's exit flow, and the positive one does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifiedAddPatientDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedAndAddPatientActivity activity;

    public VerifiedAddPatientDialogCallback(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        VerifiedAndAddPatientActivity.runExitFlow(this.activity);
    }
}
