/*
 * Routes taps on the three buttons of an all-orders row to an action, chosen by the row's status
 * string and numeric order type. The row's status, number and type are read from the fragment's
 * adapter at the tapped position. The button id then selects the case, and the status picks the
 * action: a cancel request, the detail screen, a payment screen, or the referral or doctor-type
 * screens. OrderAllRequestCallback attaches it after each load that returns rows, and it reaches
 * the fragment through that callback.
 */
package order.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class OrderAllChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The request callback whose fragment supplies the adapter, the host activity and the cancel
     * request.
     */
    public final OrderAllRequestCallback owner;

    public OrderAllChildClickListener(OrderAllRequestCallback owner) {
        this.owner = owner;
    }

    //去详情
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position must index the adapter's current data, or get throws IndexOutOfBoundsException;
        // all three fields come from the same row.
        String orderStatus = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderAllListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        switch (view.getId()) {
            case R.id.tv_one_button://取消订单
                // Only status "10" sends a cancel request from this button.
                if (TextUtils.equals(orderStatus, "10")) {
                    OrderAllListFragment.cancelOrder(owner.fragment,orderNo);
                }
                if (TextUtils.equals(orderStatus, "50")) {
                    // orderType must parse as an integer or parseInt throws NumberFormatException,
                    // which is not caught here; type 5 opens the detail screen, while type 6 and
                    // above do nothing.
                    if (Integer.parseInt(orderType) < 6) {
                        ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(),  orderNo);
                    }
                }
                break;
            case R.id.tv_two_button://查看详情
                // Statuses "10", "20", "40" and "50" each open the same detail screen; any other
                // status does nothing, and the separate checks mean at most one matches.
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
                break;
            case R.id.tv_three_button://支付
                if (TextUtils.equals(orderStatus, "10")) {
                    // Type 7 and above go to the referral payment screen; 6 and below, including
                    // 6, open the appointment detail screen with router tag 2.
                    if (Integer.parseInt(orderType) > 6) {
                        AppointReferralFormPayActivity.start(owner.fragment.getActivity(), orderNo);
                    } else {
                        AppointmentDetailActivity.launchWithRouterTag(owner.fragment.getActivity(), orderNo, 2);
                    }
                }
                if (TextUtils.equals(orderStatus, "20")) {//继续沟通
                    // Status "20" ignores the order type and opens the doctor-type screen without
                    // passing the order number.
                    Intent intent = new Intent(owner.fragment.getActivity(), TypesDoctorActivity.class);
                    owner.fragment.startActivity(intent);
                }
                if (TextUtils.equals(orderStatus, "40")) {
                    // Type 5 opens the appointment detail screen with tag 2; type 6 and above
                    // leave this button without effect.
                    if (Integer.parseInt(orderType) < 6) {
                        AppointmentDetailActivity.launchWithRouterTag(owner.fragment.getActivity(), orderNo, 2);
                    }
                }
                // The type checks inside compare the raw string first: "02" matches, but "2" does
                // not, parses to 2, is not above 6, and so opens TypesDoctorActivity.
                if (TextUtils.equals(orderStatus, "50")) {
                    // For status "50", type "02" opens HealthyVolunteerV2Activity only. Types above 6
                    // open the referral screen; other types open TypesDoctorActivity.
                    if (TextUtils.equals(orderType, "02")) {
                        HealthyVolunteerV2Activity.start(owner.fragment.getActivity());
                    } else if (Integer.parseInt(orderType) > 6) {
                        AppointmentReferralActivity.start(owner.fragment.getActivity());
                    } else {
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
