/*
 * UI task that shows the chat input menu while the end flag is true and hides it otherwise. If the
 * chat fragment or its input menu is not ready yet, it requests another room status refresh
 * instead, and it does nothing for a finishing activity.
 */
package app.im.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;

/**
 * Response for updating the view status on the IM screen.
 */
public class BackVisitViewUpdater implements Runnable {
    public final BackVisitImActivity activity;

    public BackVisitViewUpdater(BackVisitImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            if (BackVisitImActivity.getChatFragment(activity) != null &&
                    BackVisitImActivity.getChatFragment(activity).inputMenu != null) {
                BackVisitImActivity.getChatFragment(activity).inputMenu.setVisibility(
                        BackVisitImActivity.isEndStatus(activity) ? View.VISIBLE : View.GONE);
            } else {
                BackVisitImActivity.triggerRefreshRoomStatus(activity);
            }
        }
    }
}
