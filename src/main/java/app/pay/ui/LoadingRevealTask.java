/*
 * Final step of a LoadingWindowView dot cycle. If the layout has no parent, which stop() causes,
 * the cycle ends; otherwise it restores dot 0 to full opacity and calls start() again.
 */
package app.pay.ui;

public class LoadingRevealTask implements Runnable {

    public final LoadingWindowView loadingView;

    public LoadingRevealTask(LoadingWindowView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        if (LoadingWindowView.layoutOf(loadingView).getParent() == null) {
            return;
        }
        LoadingWindowView.layoutOf(loadingView).getChildAt(0).setAlpha(1);
        loadingView.start();
    }
}
