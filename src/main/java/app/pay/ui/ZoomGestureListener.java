/*
 * Double-tap handler for ClipImageView: it posts an AutoScaleRunnable after 16 ms, toward the mid
 * scale when the current scale is below it and back to the initial scale otherwise, centred on the
 * tap.
 */
package app.pay.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alsanix.skymonkey.patient.ui.view.ClipImageView;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ClipImageView clipView;
    public ZoomGestureListener(ClipImageView view) {
        super();
        this.clipView = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A double tap during an auto-scale is consumed without starting another.
        if (ClipImageView.isAutoScaling(clipView)) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (clipView.getScale() < ClipImageView.getMidScale(clipView)) {
            clipView.postDelayed(clipView.new AutoScaleRunnable
                    (ClipImageView.getMidScale(clipView), x, y), 16);
        } else {
            clipView.postDelayed(clipView.new AutoScaleRunnable
                    (ClipImageView.getInitScale(clipView), x, y), 16);
        }
        // The flag is set right after posting, before the runnable can run.
        ClipImageView.setAutoScaling(clipView, true);
        return true;
    }
}
