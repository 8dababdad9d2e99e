/*
 * Answers the status view's buttons after a failed completed-orders load. Retry requests orders
 * again for the owning callback's fragment while keeping its current page, so a failed page 3 is
 * requested again as page 3.
 */
package order.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * 订单已完成Tab - 重试按钮监听器
 */
public class OrderCompletedRetryListener implements MultiViewHelper.StatusViewListener {

    public final OrderCompletedDataCallback owner;

    public OrderCompletedRetryListener(OrderCompletedDataCallback owner) {
        this.owner = owner;
    }

    /**
     * The settings tap only calls NetworkUtils.openWirelessSettings() and reloads nothing.
     */
    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        OrderCompletedListFragment.callLoadOrders(owner.fragment);
    }
}
