/*
 * Provides the actions for the discovery fragment's status view: the settings action opens the
 * device wireless settings, and retry calls the fragment's autoRefresh to load its content again.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.MainDiscoveryFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class DiscoveryStatusViewHelper implements MultiViewHelper.StatusViewListener {
    public final MainDiscoveryFragment fragment;

    public DiscoveryStatusViewHelper(MainDiscoveryFragment mainDiscoveryFragment) {
        fragment = mainDiscoveryFragment;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        fragment.autoRefresh();
    }
}
