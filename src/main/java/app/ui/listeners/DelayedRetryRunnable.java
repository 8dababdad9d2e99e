package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

/**
 * Posted after a failed video connection while the call window is still open: tries to join the
 * video room again.
 */
public class DelayedRetryRunnable implements Runnable {
    /**
     * Holds the screen whose video-room join it retries.
     */
    public final VideoAnswerActivity activity;

    public DelayedRetryRunnable(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each run makes one join attempt; running it again means posting it again.
     */
    @Override
    public void run() {
        VideoAnswerActivity.callJoinVideoRoom(activity);
    }
}
