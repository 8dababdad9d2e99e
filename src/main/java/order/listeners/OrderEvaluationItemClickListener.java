/*
 * Opens the evaluation detail screen for any tapped to-be-evaluated row. It passes the row's code
 * and order number from the fragment adapter's data along with the value 1, which is the same call
 * the row's second button makes.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;

/**
 * 待评价Tab - 列表项点击监听器
 */
public class OrderEvaluationItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OrderEvaluationDataCallback owner;

    public OrderEvaluationItemClickListener(OrderEvaluationDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter the fragment holds at tap time, which is the adapter
        // the data callback attached this listener to.
        String detailCode = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getCode();
        String orderNo = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getOrderTypeDesc();
        // 跳转到评价详情页
        OrderEvaluationDetailActivity.start(owner.fragment.getActivity(), detailCode, orderNo, 1);
    }
}
