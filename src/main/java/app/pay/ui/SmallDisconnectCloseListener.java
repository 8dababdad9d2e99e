/*
 * Click handler that calls onRetry on the retry listener held by the given DisConnectSmallView, so
 * that view must have a retry listener set before any click.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.DisConnectSmallView;

public class SmallDisconnectCloseListener implements View.OnClickListener {
    public final DisConnectSmallView smallView;

    public SmallDisconnectCloseListener(DisConnectSmallView smallView) {
        this.smallView = smallView;
    }

    @Override
    public void onClick(View v) {
        DisConnectSmallView.getRetryListener(smallView).onRetry();
    }
}
