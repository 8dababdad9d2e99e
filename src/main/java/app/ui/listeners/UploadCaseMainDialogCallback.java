/*
 * Confirm-dialog listener for the new upload-case main screen that keeps the activity; both the
 * positive and the negative button return without any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UploadCaseMainDialogCallback implements DialogHelp.ConfirmListener {
    private final UploadCaseNewMainActivity activity;

    public UploadCaseMainDialogCallback(UploadCaseNewMainActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
