/*
 * Closes the healthy-volunteer rank list whenever the watched view is touched.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;

public class HealthyVolunteerTouchListener implements View.OnTouchListener {
    public final HealthyVolunteerActivity activity;

    public HealthyVolunteerTouchListener(HealthyVolunteerActivity activity) { this.activity = activity; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        HealthyVolunteerActivity.hideRankList(activity);
        // Returning false leaves the touch unconsumed, so the view still receives the event
        // normally.
        return false;
    }
}
