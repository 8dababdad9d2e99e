/*
 * Provides the actions for the error view that the consulted list callback shows when a request
 * fails with no rows: one opens the device wireless settings, the other calls the refresh layout's
 * autoRefresh to start a refresh as if the user had pulled down.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class ConsultedStatusViewHelper implements MultiViewHelper.StatusViewListener {
    public final ConsultedListCallback parent;

    public ConsultedStatusViewHelper(ConsultedListCallback consultedListCallback) {
        parent = consultedListCallback;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        ConsultedListFragment.getRefreshLayout(parent.fragment).autoRefresh();
    }
}
