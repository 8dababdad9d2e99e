/*
 * Runnable that calls refresh on the ClipImageView it was built with, so that refresh can be
 * posted to a handler or view queue.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.ClipImageView;

public class ClipRefreshRunnable implements Runnable {
    public final ClipImageView clipView;

    public ClipRefreshRunnable(ClipImageView view) {
        this.clipView = view;
    }

    @Override
    public void run() {
        clipView.refresh();
    }
}
