/*
 * Confirm-dialog listener that holds a patient name TextView. Both onPositive and onNegative do
 * nothing, and the view is never read.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WrappedDialogListener implements DialogHelp.ConfirmListener {
    public final TextView patientNameView;

    public WrappedDialogListener(TextView patientNameView) {
        this.patientNameView = patientNameView;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
