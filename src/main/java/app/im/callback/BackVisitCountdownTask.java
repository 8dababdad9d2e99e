/*
 * One tick of the follow-up chat countdown. It lowers the activity's remaining seconds and
 * schedules another tick while time is left; otherwise it marks the session ended and refreshes
 * the room status.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;

/**
 * Countdown step for the remaining time of the follow-up service.
 */
public class BackVisitCountdownTask implements Runnable {
    public final BackVisitImActivity activity;

    public BackVisitCountdownTask(BackVisitImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value drops before the check, so a remaining value of 1 ends the session on this
        // tick.
        BackVisitImActivity.decrementRemainingSeconds(activity);
        if (BackVisitImActivity.getRemainingSeconds(activity) > 0) {
            BackVisitImActivity.triggerCountdown(activity);
        } else {
            BackVisitImActivity.setStatusCode(activity, -1);
            BackVisitImActivity.setEndStatus(activity, false);
            BackVisitImActivity.triggerRefreshRoomStatus(activity);
        }
    }
}
