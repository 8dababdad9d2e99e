/*
 * Confirm-dialog listener for the offline face inquiry form screen; it stores the activity, and
 * neither the positive nor the negative button performs any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineInquiryDialogListener2 implements DialogHelp.ConfirmListener {
    public final OfflineFaceInquiryInfoFormActivity activity;
    public OfflineInquiryDialogListener2(OfflineFaceInquiryInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
