package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * VideoPackageServicePayActivity 弹窗回调
 */
public class VideoPackageServicePayDialogCallback implements DialogHelp.ConfirmListener {
    public final VideoPackageServicePayActivity activity;

    public VideoPackageServicePayDialogCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    /**
     * The negative button closes the pay activity; the positive button is a no-op.
     */
    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {
    }
}
