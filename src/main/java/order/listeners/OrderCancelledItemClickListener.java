/*
 * Opens the consult order detail screen for any tapped row of the cancelled-orders list, whatever
 * its status or type. Only the order number, read from the fragment's adapter, is passed on.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;

public class OrderCancelledItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderCancelledDataCallback owner;

    public OrderCancelledItemClickListener(OrderCancelledDataCallback owner) {
        this.owner = owner;
    }

    //去详情

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position must index the adapter's current data, or get throws IndexOutOfBoundsException
        // before any screen opens.
        String orderStatus = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
    }
}
