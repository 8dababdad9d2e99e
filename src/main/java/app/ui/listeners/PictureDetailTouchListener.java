/*
 * Touch listener that toggles the picture screen's title bar each time a finger lifts, and returns
 * false so the event is not consumed and the view's own handling still runs.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.PictureDetailActivity;

public class PictureDetailTouchListener implements View.OnTouchListener {
  public final PictureDetailActivity activity;

  public PictureDetailTouchListener(PictureDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction()== MotionEvent.ACTION_UP){
      PictureDetailActivity.toggleTitleBar(activity);
    }
    return false;
  }
}
