/*
 * Handles the buttons on the refund fragment's error status view. It reaches the fragment through
 * the RefundResponseCallback that created it. Retry calls triggerRequest on that fragment, and the
 * settings button opens the wireless settings.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class RefundRetryListener implements MultiViewHelper.StatusViewListener {
    public final RefundResponseCallback holder;

    public RefundRetryListener(RefundResponseCallback callbackHolder) {
        super();
        this.holder = callbackHolder;
    }

    @Override
    public void onOpenNetworkSettings() {
        // The settings button only opens the network settings; onRetry re-runs the refund
        // request.
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        RefundFragment.triggerRequest(holder.fragment);
    }
}
