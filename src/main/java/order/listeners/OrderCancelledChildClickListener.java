/*
 * Handles the buttons of a cancelled-orders row, reading status, number and type from the
 * fragment's adapter at the tapped position. Only status "20" leads anywhere. The second button
 * opens the consult detail screen, and the third opens the doctor-type screen for types below 6.
 * Other button ids fall to default and do nothing.
 */
package order.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class OrderCancelledChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The data callback whose fragment supplies the adapter and the host activity.
     */
    public final OrderCancelledDataCallback owner;

    public OrderCancelledChildClickListener(OrderCancelledDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String orderStatus = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderCancelledListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        switch (view.getId()) {
            case R.id.tv_two_button://查看详情
                if (TextUtils.equals(orderStatus, "20")) {
                    ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
                }
                break;
            case R.id.tv_three_button:
                if (TextUtils.equals(orderStatus, "20")) {//继续沟通
                    // orderType must be numeric or parseInt throws NumberFormatException; type 6
                    // and above do nothing, and the order number is not passed on.
                    if (Integer.parseInt(orderType) < 6) {
                        Intent intent = new Intent(owner.fragment.getActivity(), TypesDoctorActivity.class);
                        owner.fragment.startActivity(intent);
                    }
                }
                break;

            default:
                break;
        }

    }
}
