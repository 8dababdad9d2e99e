package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog listener with no action on either button.
 */
public class WrappedDialogListener implements DialogHelp.ConfirmListener {
    public final PatientNameView patientNameView;

    public WrappedDialogListener(PatientNameView patientNameView) {
        this.patientNameView = patientNameView;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
