/*
 * Shows the pay password keyboard anchored to the helper's anchor view, reaching the helper
 * through the finish callback and the pay-order callback.
 */
package app.listeners;

public class PayStatusRunnable implements Runnable {
    public final PayFinishCallback parent;

    public PayStatusRunnable(PayFinishCallback payFinishCallback) {
        parent = payFinishCallback;
    }

    @Override
    public void run() {
        parent.parent.parent.showPayPasswordKeyboard(parent.parent.parent.anchorView);
    }
}
