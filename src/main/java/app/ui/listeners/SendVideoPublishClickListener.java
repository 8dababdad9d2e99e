/*
 * Click listener that hands every click, whatever the view, to the publish helper of
 * SendVideoPublishActivity through handleClick.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

public class SendVideoPublishClickListener implements android.view.View.OnClickListener {
    public final SendVideoPublishActivity activity;

    public SendVideoPublishClickListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendVideoPublishActivity.getPublishHelper(activity).handleClick();
    }
}
