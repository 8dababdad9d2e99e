package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VideoPackagePayDialogListener implements DialogHelp.ConfirmListener {
    public final VideoPackageServicePayActivity activity;
    public VideoPackagePayDialogListener(VideoPackageServicePayActivity activity) { this.activity = activity; }
    @Override public void onPositive() {}
    /**
     * Only the negative button acts, requesting the pay-password code; the positive one does nothing.
     */
    @Override public void onNegative() { VideoPackageServicePayActivity.requestPayPasswordCode(activity); }
}
