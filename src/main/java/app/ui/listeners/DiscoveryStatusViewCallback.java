/*
 * Handles the system message list's error view by forwarding the user's two choices. Retry asks
 * the list screen, reached through the holder, to request its data again; the other choice opens
 * the system wireless settings.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.DiscoverySystemServiceInfoList;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * Error view of the system message list: retry requests the current page again.
 */
public class DiscoveryStatusViewCallback implements MultiViewHelper.StatusViewListener {
    public final DiscoverySystemServiceInfoCallback holder;

    public DiscoveryStatusViewCallback(DiscoverySystemServiceInfoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onRetry() {
        // No page number is passed here; requestData decides which page is requested.
        DiscoverySystemServiceInfoList.requestData(holder.list);
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }
}
