/*
 * Routes taps on the buttons inside an in-service order row, reading the row's status, order
 * number and type from the fragment's adapter at the tapped position. Both buttons act only when
 * the status equals "40". The third button opens the appointment detail when the type parses to a
 * number below 6, and the second button opens the consult order detail.
 */
package order.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

/**
 * 服务中Tab - 按钮点击监听器
 */
public class OrderInServiceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final OrderInServiceListCallback owner;

    public OrderInServiceItemChildClickListener(OrderInServiceListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String orderStatus = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderInServiceListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        switch (view.getId()) {
            case R.id.tv_three_button: {
                // The type is parsed only after the status matches, because && stops early. For a
                // status-40 row, type "3" opens the appointment and "6" does nothing; a type that
                // is not an integer throws NumberFormatException.
                if (TextUtils.equals(orderStatus, "40") && Integer.parseInt(orderType) < 6) {
                    AppointmentDetailActivity.launch(owner.fragment.getActivity(), orderNo);
                }
            }
            break;
            case R.id.tv_two_button:
                if (TextUtils.equals(orderStatus, "40")) {
                    ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
                }
                break;
            default:
                break;
        }
    }
}
