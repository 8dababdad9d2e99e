/*
 * Runnable that redraws the invite text through VideoAnswerActivity each time it runs.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

/**
 * Redraws the invite text with the expert's name; showInviteText posts this again every 500 ms,
 * which keeps the trailing dots moving.
 */
public class InviteTipRunnable implements Runnable {
    public final VideoAnswerActivity activity;

    public InviteTipRunnable(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The expert name is read when run executes, not when the runnable is created, so a later
        // change shows on the next redraw.
        VideoAnswerActivity.callShowInviteText(activity, VideoAnswerActivity.getExpertName(activity));
    }
}
