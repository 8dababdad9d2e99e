package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * OfflineFaceInquiryInfoFormActivity 弹窗回调
 */
public class OfflineFaceInquiryDialogCallback implements DialogHelp.ConfirmListener {
    public final OfflineFaceInquiryInfoFormActivity activity;

    public OfflineFaceInquiryDialogCallback(OfflineFaceInquiryInfoFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Both buttons are no-ops; this callback adds no action to either choice.
     */
    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
