/*
 * Opens the consult order detail screen when a whole row of the all-orders list is tapped. The row
 * at the tapped position is read from the fragment's adapter. Only statuses "10", "20", "40" and
 * "50" open the screen, and the order type is read but plays no part in the choice.
 */
package order.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderAllListFragment;

public class OrderAllItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderAllRequestCallback owner;

    public OrderAllItemClickListener(OrderAllRequestCallback owner) {
        this.owner = owner;
    }

    //去详情

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position must be valid in the adapter's current data, or get throws
        // IndexOutOfBoundsException.
        String orderStatus = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        // These are separate ifs, but a status string equals at most one value, so at most one
        // screen opens per tap.
        if (TextUtils.equals(orderStatus, "10")) {
            ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
        }
        if (TextUtils.equals(orderStatus, "20")) {
            ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
        }
        if (TextUtils.equals(orderStatus, "40")) {
            ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
        }
        if (TextUtils.equals(orderStatus, "50")) {
            ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
        }

    }
}
