/*
 * Moves the helper's root layout to the x and y held in its layout params when run.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.manager.VideoWindowHelper;

public class WindowPositionUpdater implements Runnable {

	public final WindowTouchListener listener;

	public WindowPositionUpdater(WindowTouchListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Coordinates are read at run time, so queued runs all apply the latest touch position.
		VideoWindowHelper helper = listener.helper;
		VideoWindowHelper.moveView(helper, VideoWindowHelper.getRootLayout(helper),
				VideoWindowHelper.getLayoutParams(listener.helper).x, VideoWindowHelper.getLayoutParams(listener.helper).y);
	}
}
