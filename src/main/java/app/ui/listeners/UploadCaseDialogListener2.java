/*
 * Confirm listener for UploadCaseNewMainActivity in which only the negative button acts, running
 * the activity's pending check; the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UploadCaseDialogListener2 implements DialogHelp.ConfirmListener {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseDialogListener2(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        UploadCaseNewMainActivity.runPendingCheck(activity);
    }

    @Override
    public void onPositive() {
    }
}
