/*
 * On each touch-down, logs the publish screen's bottom layout visibility and hides the layout if
 * it is visible, then sets it VISIBLE. Either way the layout ends visible after ACTION_DOWN. Other
 * actions, such as move and up, are ignored.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

/**
 * Touch listener for SendVideoPublishActivity
 *
 */
public class SendVideoTouchListener implements View.OnTouchListener {
    public final SendVideoPublishActivity activity;

    public SendVideoTouchListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (SendVideoPublishActivity.getBottomLayout(activity).getVisibility() == View.VISIBLE) {
                Log.e("getVisibility", "VIESIBLE");
                SendVideoPublishActivity.getBottomLayout(activity).setVisibility(View.GONE);
            } else {
                Log.e("getVisibility", "GONE");
            }

            SendVideoPublishActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling and click
        // listeners still receive the event.
        return false;
    }
}
