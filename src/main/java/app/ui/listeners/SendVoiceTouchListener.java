/*
 * Touch listener that passes every touch event on its view to the activity's voice recorder view.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;

public class SendVoiceTouchListener implements View.OnTouchListener {
    public final SendVoicePublishActivity activity;

    public SendVoiceTouchListener(SendVoicePublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SendVoicePublishActivity.getVoiceRecorderView(activity).handleTouch(view, event, this.activity);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
