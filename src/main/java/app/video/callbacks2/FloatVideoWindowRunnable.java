/*
 * Applies the floating video window's current layout position by calling updatePosition with the
 * window's root view and coordinates.
 */
package app.video.callbacks2;

import com.alsanix.skymonkey.patient.agora.FloatVideoWindowView;

    public class FloatVideoWindowRunnable implements Runnable {
        public final FloatVideoWindowTouchListener view;

        public FloatVideoWindowRunnable(FloatVideoWindowTouchListener view) {
            this.view = view;
        }

        @Override
        public void run() {
            // x and y are read when the runnable runs, not when it was posted, so the latest
            // values written by the touch handler are used.
            FloatVideoWindowView.updatePosition(view.view, FloatVideoWindowView.getRootView(view.view), FloatVideoWindowView.getLayoutParams(view.view).x, FloatVideoWindowView.getLayoutParams(view.view).y);
        }
    }
