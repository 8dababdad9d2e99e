/*
 * Opens the consult order detail screen for any tapped completed-order row, whatever its status.
 * The order number is read from the fragment adapter's data at the tapped position.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;

/**
 * 订单已完成Tab - 列表项点击监听器
 */
public class OrderCompletedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OrderCompletedDataCallback owner;

    public OrderCompletedItemClickListener(OrderCompletedDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orderStatus = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        // The order number comes from the adapter the fragment holds at tap time, which is the
        // adapter the data callback attached this listener to.
        String orderNo = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        // 跳转到订单详情页
        ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
    }
}
