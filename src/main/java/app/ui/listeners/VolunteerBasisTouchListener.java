/*
 * Touch listener that hides the rank panel on every touch event, not just one action, and returns
 * false so the touched view still handles the event.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;

public class VolunteerBasisTouchListener implements View.OnTouchListener {
  public final VolunteerBasisActivity activity;

  public VolunteerBasisTouchListener(VolunteerBasisActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    VolunteerBasisActivity.hideRankPanel(this.activity);
    return false;
  }
}
