/*
 * Opens the consult order detail screen for any tapped in-service row, whatever its status or
 * type. The order number is read from the fragment adapter's data at the tapped position.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

/**
 * 服务中Tab - 列表项点击监听器
 */
public class OrderInServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The callback whose fragment exposes the adapter that the tapped row is read from.
     */
    public final OrderInServiceListCallback owner;

    public OrderInServiceItemClickListener(OrderInServiceListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orderStatus = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        // 跳转到订单详情页
        ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
    }
}
