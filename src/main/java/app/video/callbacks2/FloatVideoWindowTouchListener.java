/*
 * Lets the user drag the floating video window and treats a quick tap as a click. A down event
 * records its time. Each move writes a new position into the window's layout params and posts an
 * update to the root view. An up event within 200 ms of the down acts on the window.
 */
package app.video.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.agora.FloatVideoWindowView;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

    public class FloatVideoWindowTouchListener implements View.OnTouchListener {
        public final FloatVideoWindowView view;

        public FloatVideoWindowTouchListener(FloatVideoWindowView view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (view.isHide) {
                // While the window is hidden the touch is not consumed, so other handlers can take
                // it.
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    FloatVideoWindowView.setLastTimestamp(view, System.currentTimeMillis());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // centre the window under the finger
                    int dx = (int) (event.getRawX() - FloatVideoWindowView.getLayoutParams(view).width * 0.5f + 0.5f);
                    int dy = (int) (event.getRawY() - FloatVideoWindowView.getLayoutParams(view).height * 0.5f + 0.5f);
                    // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
                    // For example, raw X 300.7 with width 201 gives 300.7 − 100.5 + 0.5 = 200.7,
                    // which truncates to 200.
                    FloatVideoWindowView.getLayoutParams(view).x = dx;
                    FloatVideoWindowView.getLayoutParams(view).y = dy;
                    FloatVideoWindowView.getRootView(view).post(new FloatVideoWindowRunnable(this));
                    break;

                case MotionEvent.ACTION_UP:
                    // a short touch counts as a click
                    long t = System.currentTimeMillis() - FloatVideoWindowView.getLastTimestamp(view);
                    // The click also requires moving to be enabled; a longer press or a drag does
                    // nothing on release.
                    if (t < 200 && FloatVideoWindowView.isMoveEnabled(view)) {
                        // When the service helper is destroyed, getInstance is called instead of
                        // removing the window.
                        if (VideoServiceConnectHelper.isDestroyed) {
                            VideoServiceConnectHelper.getInstance();
                        } else {
                            view.removeWindow();
                        }
                    }
                    break;
            }
            // Returning true for the down event keeps the later move and up events coming to this
            // listener.
            return true;
        }
    }
