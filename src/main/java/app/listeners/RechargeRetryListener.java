/*
 * Listener for the recharge page's error view. Opening network settings goes to the system
 * wireless settings. Retry repeats the fragment's request at its current page, reaching the
 * fragment through the load callback that created this listener.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class RechargeRetryListener implements MultiViewHelper.StatusViewListener {
    public final RechargeLoadCallback loadCallback;

    public RechargeRetryListener(RechargeLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        RechargeFragment.triggerRequest(loadCallback.fragment);
    }
}
