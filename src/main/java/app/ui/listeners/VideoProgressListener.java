/*
 * Handles a cancel from the VideoProgressBar on SendVideoPublishActivity. It first marks the
 * progress view as cancelled and then cancels the video composition through the activity's
 * compound utility.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;
import com.alsanix.skymonkey.patient.ui.view.VideoProgressBar;

public class VideoProgressListener implements VideoProgressBar.VideoProgressCallback {
    public final SendVideoPublishActivity activity;

    public VideoProgressListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        SendVideoPublishActivity.getRecycleMain(activity).setCancel(true);
        SendVideoPublishActivity.getVideoCompoundUtils(activity).cancelCompound();
    }
}
