/*
 * On any click of the view it is attached to, finishes the video publish activity, with no
 * confirmation or saving step in this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

/**
 * Listener for finish action
 *
 */
public class SendVideoPublishFinishClickListener implements View.OnClickListener {
    public final SendVideoPublishActivity activity;

    public SendVideoPublishFinishClickListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
