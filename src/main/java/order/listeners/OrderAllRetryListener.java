/*
 * Requests the all-orders list again when the user taps retry on the disconnect view; the page
 * counter is not touched here.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class OrderAllRetryListener implements DisConnectLargeView.DisConnectListener {
public final OrderAllListFragment fragment;

    public OrderAllRetryListener(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        OrderAllListFragment.callRequestOrders(fragment);
    }
}
