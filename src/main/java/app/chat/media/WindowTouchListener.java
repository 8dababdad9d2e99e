/*
 * Drags and taps a floating video window. A press records its time, and each move centres the
 * window's layout params on the finger and posts a WindowPositionUpdater to apply them. A release
 * checks for a tap.
 */
package app.chat.media;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.manager.VideoWindowHelper;

public class WindowTouchListener implements View.OnTouchListener {

	public final VideoWindowHelper helper;

	public WindowTouchListener(VideoWindowHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While hidden, false leaves the event unconsumed; otherwise every event returns true.
		if (helper.hidden){
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				long time = System.currentTimeMillis() - VideoWindowHelper.getLastTouchTime(helper);
				// A release within 200 ms of the press counts as a tap. It makes the call helper when
				// there is none and hides the window otherwise.
				if (time < 200 && VideoWindowHelper.isDraggable(helper)) {
					if (VideoServiceConnectHelper.isDestroyed){
						VideoServiceConnectHelper.getInstance();
					}else {
						helper.hideWindow();
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				VideoWindowHelper.setLastTouchTime(helper, System.currentTimeMillis());
				break;
			case MotionEvent.ACTION_MOVE:
				// Centres on the finger: rawX 500 and width 200 give 500 - 100 + 0.5 = 400.5,
				// truncated to 400.
				VideoWindowHelper.getLayoutParams(helper).x =
						(int) (event.getRawX() - VideoWindowHelper.getLayoutParams(helper).width * 0.5f + 0.5f);
				VideoWindowHelper.getLayoutParams(helper).y =
						(int) (event.getRawY() - VideoWindowHelper.getLayoutParams(helper).height * 0.5f + 0.5f);
				// The move itself is deferred to the root layout's queue.
				VideoWindowHelper.getRootLayout(helper).post(new WindowPositionUpdater(this));
				break;
		}
		return true;
	}
}
