/*
 * Confirm-dialog listener for UploadCaseNewMainActivity; both the positive and the negative
 * handler are empty, so neither button runs any code here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UploadCaseDialogListener implements DialogHelp.ConfirmListener {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseDialogListener(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
