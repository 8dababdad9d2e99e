/*
 * One countdown tick for the IM chat. Remaining seconds drop by one, and another tick is scheduled
 * while any remain; at zero the status code becomes -1, the end flag is cleared and room status is
 * refreshed.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;

/**
 * Countdown step for the remaining time of the IM service.
 */
public class JKImCountdownTask implements Runnable {
    public final JKImActivity activity;

    public JKImCountdownTask(JKImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JKImActivity.decrementRemainingSeconds(activity);
        if (JKImActivity.getRemainingSeconds(activity) > 0) {
            JKImActivity.triggerCountdown(activity);
        } else {
            JKImActivity.setStatusCode(activity, -1);
            JKImActivity.setEndStatus(activity, false);
            JKImActivity.triggerRefreshRoomStatus(activity);
        }
    }
}
