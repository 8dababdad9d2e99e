/*
 * Click handler that calls onRetry on the retry listener of the given DisConnectView, read through
 * the static accessor; when no retry listener is set, the click does nothing.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.DisConnectView;

public class DisconnectCloseListener implements View.OnClickListener {
    public final DisConnectView disConnectView;

    public DisconnectCloseListener(DisConnectView disConnectView) {
        this.disConnectView = disConnectView;
    }

    @Override
    public void onClick(View v) {
        if (DisConnectView.getRetryListener(disConnectView) != null) {
            DisConnectView.getRetryListener(disConnectView).onRetry();
        }
    }
}
