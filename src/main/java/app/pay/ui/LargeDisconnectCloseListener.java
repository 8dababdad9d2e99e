/*
 * Click handler that calls onRetry on the retry listener of the given DisConnectLargeView, read
 * through the static accessor; when no retry listener is set, the click does nothing.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class LargeDisconnectCloseListener implements View.OnClickListener {
    public final DisConnectLargeView largeView;

    public LargeDisconnectCloseListener(DisConnectLargeView largeView) {
        this.largeView = largeView;
    }

    @Override
    public void onClick(View v) {
        if (DisConnectLargeView.getRetryListener(largeView) != null) {
            DisConnectLargeView.getRetryListener(largeView).onRetry();
        }
    }
}
