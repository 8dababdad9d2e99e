/*
 * Routes taps on the buttons inside a to-be-evaluated row, reading the row's code, order number
 * and type description from the fragment's adapter at the tapped position. The third button opens
 * the volunteer screen when the description contains "义诊", and TypesDoctorActivity otherwise. The
 * second button opens the evaluation detail with the row's code, order number and mode 1. Other
 * ids do nothing.
 */
package order.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

/**
 * 待评价Tab - 按钮点击监听器
 */
public class OrderEvaluationItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final OrderEvaluationDataCallback owner;

    public OrderEvaluationItemChildClickListener(OrderEvaluationDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String detailCode = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getCode();
        String orderNo = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderEvaluationListFragment.accessAdapter(owner.fragment).getData().get(position).getOrderTypeDesc();
        switch (view.getId()) {
            case R.id.tv_three_button: {
                // The description is matched by substring, so any type text that contains the term
                // takes the volunteer branch.
                if (orderType.contains("义诊")) {
                    HealthyVolunteerV2Activity.start(owner.fragment.getActivity());
                } else {
                    Intent intent = new Intent(owner.fragment.getActivity(), TypesDoctorActivity.class);
                    owner.fragment.startActivity(intent);
                }
            }
            break;
            case R.id.tv_two_button:
                // 跳转到评价详情页
                OrderEvaluationDetailActivity.start(owner.fragment.getActivity(), detailCode, orderNo, 1);
                break;
            default:
                break;
        }
    }
}
