/*
 * Acts on the three buttons of an unpaid-orders row, taking status, order number and type from the
 * fragment's adapter at the tapped position. Every action requires status "10". The first button
 * sends a cancel request, the second opens the consult detail screen, and the third opens a
 * payment screen chosen by order type. OrderUnPayRequestCallback attaches it after each load that
 * returns rows.
 */
package order.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;

public class OrderUnPayChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The fragment is reached through this callback's public field.
     */
    public final OrderUnPayRequestCallback callback;

    public OrderUnPayChildClickListener(OrderUnPayRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String orderStatus = OrderUnPayListFragment.getAdapter(callback.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderUnPayListFragment.getAdapter(callback.fragment).getData().get(position).getOrderNo();
        String orderType = OrderUnPayListFragment.getAdapter(callback.fragment).getData().get(position).getOrderType();
        switch (view.getId()) {
            case R.id.tv_one_button://取消订单
                if (TextUtils.equals(orderStatus, "10")) {
                    OrderUnPayListFragment.cancelOrderById(callback.fragment,orderNo);
                }
                break;
            case R.id.tv_two_button:
                if (TextUtils.equals(orderStatus, "10")) {//查看详情
                    ConsultOrderListDetailActivity.launch(callback.fragment.getActivity(), orderNo);
                }
                break;
            case R.id.tv_three_button:
                if (TextUtils.equals(orderStatus, "10")) {//去支付
                    // orderType must be numeric or parseInt throws NumberFormatException. Type 7
                    // and above open the referral payment screen; 6 and below open the appointment
                    // detail screen with router tag 2.
                    if (Integer.parseInt(orderType) > 6) {
                        AppointReferralFormPayActivity.start(callback.fragment.getActivity(), orderNo);
                    } else {
                        AppointmentDetailActivity.launchWithRouterTag(callback.fragment.getActivity(), orderNo, 2);
                    }
                }
                break;

            default:
                break;
        }

    }
}
