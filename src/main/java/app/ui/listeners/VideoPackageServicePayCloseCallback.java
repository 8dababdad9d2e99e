package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * VideoPackageServicePayActivity 弹窗回调
 */
public class VideoPackageServicePayCloseCallback implements DialogHelp.ConfirmListener {
    public final VideoPackageServicePayActivity activity;

    public VideoPackageServicePayCloseCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    /**
     * The negative button closes the pay activity; the positive button does nothing.
     */
    @Override
    public void onNegative() {
        activity.finish();
    }
}
