/*
 * Runnable that calls onLoadMore on the given RefreshLayout's load-more listener, read through the
 * static accessor; it does nothing when no listener is set.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.RefreshLayout;

public class RefreshLayoutRunnable implements Runnable {
    public final RefreshLayout layout;

    public RefreshLayoutRunnable(RefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (RefreshLayout.getLoadMoreListener(layout) != null) {
            RefreshLayout.getLoadMoreListener(layout).onLoadMore();
        }
    }
}
