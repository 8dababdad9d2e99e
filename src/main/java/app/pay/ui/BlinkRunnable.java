/*
 * Self-rescheduling task: each run starts the view blinking and reposts this same runnable on the
 * view's blink handler after the view's blink duration.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.BlinkView;

public class BlinkRunnable implements Runnable {
    public final BlinkView view;

    public BlinkRunnable(BlinkView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.startBlinking();
        BlinkView.getBlinkHandler(view).postDelayed(this, BlinkView.getBlinkDuration(view));
    }
}
