/*
 * Handles the server's reply to cancelling an unpaid order. On failure it only shows a toast. On
 * success it shows a toast, resets the page to 1 and fetches the list again.
 */
package order.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class OrderUnPayCancelCallback implements NetworkCallback {
    public final OrderUnPayListFragment fragment;

    public OrderUnPayCancelCallback(OrderUnPayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "取消失败");
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.showToast((CharSequence) "取消成功");
        // With page 1 set first, OrderUnPayRequestCallback replaces the adapter rows instead of
        // appending them.
        OrderUnPayListFragment.setPage(fragment, 1);
        OrderUnPayListFragment.fetchOrders(fragment);
        OrderUnPayListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
