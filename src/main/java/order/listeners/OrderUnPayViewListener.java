/*
 * Answers the status view's buttons for the unpaid-orders list. Retry fetches the orders again
 * through the owning callback's fragment, and the settings button opens the device's wireless
 * settings.
 */
package order.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

//点击重试
public class OrderUnPayViewListener implements MultiViewHelper.StatusViewListener {
    public final OrderUnPayRequestCallback callback;

    public OrderUnPayViewListener(OrderUnPayRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry() {
        OrderUnPayListFragment.fetchOrders(callback.fragment);
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }


}
