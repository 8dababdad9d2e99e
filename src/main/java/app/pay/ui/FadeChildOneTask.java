/*
 * Runnable that resets the loading layout's second child (index 1) to full opacity, then fades it
 * to half opacity over 500 ms after a 500 ms delay.
 */
package app.pay.ui;

public class FadeChildOneTask implements Runnable {
    public final LoadingWindowView window;

    public FadeChildOneTask(LoadingWindowView window) {
        this.window = window;
    }

    @Override
    public void run() {
        // Does nothing once the layout has no parent.
        if (LoadingWindowView.layoutOf(window).getParent() == null)
            return;
        LoadingWindowView.layoutOf(window).getChildAt(1).setAlpha(1);
        LoadingWindowView.layoutOf(window).getChildAt(1).animate()
                .alpha(0.5f)
                .setDuration(500)
                .setStartDelay(500);
    }
}
