/*
 * UI task for the IM screen that makes the input menu visible when the end flag is true and gone
 * otherwise. When the fragment or menu is missing, it requests another room status refresh rather
 * than touching views, and it does nothing for a finishing activity.
 */
package app.im.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;

/**
 * Response for updating the view status on the IM screen.
 */
public class JKImViewUpdater implements Runnable {
    public final JKImActivity activity;

    public JKImViewUpdater(JKImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            if (JKImActivity.getChatFragment(activity) != null &&
                    JKImActivity.getChatFragment(activity).inputMenu != null) {
                JKImActivity.getChatFragment(activity).inputMenu.setVisibility(
                        JKImActivity.isEndStatus(activity) ? View.VISIBLE : View.GONE);
            } else {
                JKImActivity.triggerRefreshRoomStatus(activity);
            }
        }
    }
}
