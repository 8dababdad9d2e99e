/*
 * Serves the error view on the not-yet-evaluated list. A retry requests orders again, and the
 * network settings action opens the wireless settings.
 */
package order.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class OrderUnEvaluationStatusListener implements MultiViewHelper.StatusViewListener {
    public final OrderUnEvaluationListCallback parent;

    public OrderUnEvaluationStatusListener(OrderUnEvaluationListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        // The retry resends the request without changing the page, so it asks for the same page
        // that failed.
        OrderUnEvaluationListFragment.requestOrders(parent.fragment);
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }
}
