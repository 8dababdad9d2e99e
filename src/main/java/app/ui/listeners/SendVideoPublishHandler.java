/*
 * Drives the progress display of SendVideoPublishActivity while a video is being composed. Each
 * message with what 0 copies the activity's progress value to the view. If composing is still
 * running, it then increments that value and posts another what-0 message.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Message;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

public class SendVideoPublishHandler extends Handler {
    public final SendVideoPublishActivity activity;

    public SendVideoPublishHandler(SendVideoPublishActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            // Messages with any other what value are ignored. The view is updated before the
            // check, so the value shown on the last tick is the one left by the previous tick; for
            // example, 30 ticks add 30 over about three seconds.
            SendVideoPublishActivity.getRecycleMain(activity).setProgress(SendVideoPublishActivity.getProgressValue(activity));
            // Keep ticking every 100 ms while the video is still being composed
            if (SendVideoPublishActivity.getVideoCompoundUtils(activity).isCompounding()) {
                SendVideoPublishActivity.setProgressValue(activity, SendVideoPublishActivity.getProgressValue(activity) + 1);
                sendMessageDelayed(activity.progressHandler.obtainMessage(0), 100L);
            }
        }
    }
}
