/*
 * Turns a SpinView 30 degrees each run and reposts itself after the view's period for as long as
 * it is spinning, which gives a stepped rotation.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SpinView;

/**
 * 旋转角度递增任务
 */
public class SpinRotator implements Runnable {

    public final SpinView spinView;

    public SpinRotator(SpinView spinView) {
        this.spinView = spinView;
    }

    @Override
    public void run() {
        SpinView.setRotationOf(spinView, SpinView.getRotation(spinView) + 30.0f);
        // Wraps the angle into 0 to under 360, so 330 plus 30 makes 360, which becomes 0.
        SpinView.setRotationOf(spinView, SpinView.getRotation(spinView) < 360 ? SpinView.getRotation(spinView) : SpinView.getRotation(spinView) - 360);
        spinView.invalidate();
        if (SpinView.isSpinning(spinView)) {
            spinView.postDelayed(this, SpinView.getPeriod(spinView));
        }
    }
}
