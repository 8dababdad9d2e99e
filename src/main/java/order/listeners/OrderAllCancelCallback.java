/*
 * Handles the server's reply to cancelling an order from the all-orders list. On failure it only
 * shows a toast. On success it shows a toast and reloads the list from page one.
 */
package order.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class OrderAllCancelCallback implements NetworkCallback {
    public final OrderAllListFragment fragment;

    public OrderAllCancelCallback(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "取消失败");
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.showToast((CharSequence) "取消成功");
        // The page is reset before the request, so OrderAllRequestCallback treats the reply as
        // page 1 and replaces the adapter rows instead of appending them.
        OrderAllListFragment.setPage(fragment, 1);
        OrderAllListFragment.callRequestOrders(fragment);
        OrderAllListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
