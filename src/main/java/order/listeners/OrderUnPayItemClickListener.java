/*
 * Opens the order detail screen for the row tapped in the unpaid order list, using that row's
 * order number.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;

public class OrderUnPayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderUnPayRequestCallback parent;
    public OrderUnPayItemClickListener(OrderUnPayRequestCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderUnPayListFragment.getAdapter(parent.fragment).getData().get(position).getOrderStatus();
        // Only the order number is passed on to the detail screen.
        String orderNo = OrderUnPayListFragment.getAdapter(parent.fragment).getData().get(position).getOrderNo();
        OrderUnPayListFragment.getAdapter(parent.fragment).getData().get(position).getOrderType();
        ConsultOrderListDetailActivity.launch(this.parent.fragment.getActivity(), orderNo);
    }
}
