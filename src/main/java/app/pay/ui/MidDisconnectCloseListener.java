/*
 * Click handler that calls onRetry on the retry listener held by the given DisConnectMidView; a
 * retry listener must be set on that view before any click.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.DisConnectMidView;

public class MidDisconnectCloseListener implements View.OnClickListener {
    public final DisConnectMidView midView;

    public MidDisconnectCloseListener(DisConnectMidView midView) {
        this.midView = midView;
    }

    @Override
    public void onClick(View v) {
        DisConnectMidView.getRetryListener(midView).onRetry();
    }
}
