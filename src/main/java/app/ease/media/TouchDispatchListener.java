package app.ease.media;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch event to the owner's touch handler and consumes it.
 */
public class TouchDispatchListener implements View.OnTouchListener {

	public final AudioRecordHelper owner;

	public TouchDispatchListener(AudioRecordHelper owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		AudioRecordHelper.getTouchHandler(owner).onTouchEvent(motionEvent);
		// Returning true consumes every event, so the view's own touch handling never runs.
		return true;
	}
}
