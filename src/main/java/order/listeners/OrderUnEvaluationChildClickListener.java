/*
 * Handles button taps inside a row of the not-yet-evaluated order list. It copies the row's order
 * and doctor fields into a bean with a default score, and replaces any stored bean of that type
 * with it. Then it opens the screen that matches the tapped button.
 */
package order.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.UnEvaluationItemDataBean;
import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class OrderUnEvaluationChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final OrderUnEvaluationListCallback parent;

    public OrderUnEvaluationChildClickListener(OrderUnEvaluationListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // All seven fields come from the adapter's row at the same position, so the bean describes
        // the tapped order.
        String orderNo = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getOrderNo();
        String orderType = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getOrderTypeDesc();
        String url = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getDoctorImage();
        String name = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getDoctorName();
        String doctorDeptName = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getDoctorDeptName();
        String doctorTitleName = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getDoctorTitleName();
        String doctorHospitalName = OrderUnEvaluationListFragment.getAdapter(parent.fragment).getData().get(position).getDoctorHospitalName();
        UnEvaluationItemDataBean unEvaluationItemDataBean = new UnEvaluationItemDataBean();
        unEvaluationItemDataBean.setOrderNo(orderNo);
        unEvaluationItemDataBean.setOrderTypeDesc(orderType);
        unEvaluationItemDataBean.setDoctorImage(url);
        unEvaluationItemDataBean.setDoctorName(name);
        unEvaluationItemDataBean.setDoctorDeptName(doctorDeptName);
        unEvaluationItemDataBean.setDoctorTitleName(doctorTitleName);
        unEvaluationItemDataBean.setDoctorHospitalName(doctorHospitalName);
        // New evaluations start at the default score of 5.
        unEvaluationItemDataBean.setScore(DEFAULT_EVALUATION_SCORE);
        // Every stored object of this class is deleted first, so at most one pending evaluation
        // bean is kept after the async insert finishes.
        OrderUnEvaluationListFragment.getRealmHelper(parent.fragment).deleteAllOfClass(UnEvaluationItemDataBean.class);
        OrderUnEvaluationListFragment.getRealmHelper(parent.fragment).insertObjectAsync(unEvaluationItemDataBean);
        // Storing happens before this switch, so it runs for every child view, including ids that
        // open no screen.
        switch (view.getId()) {
            case R.id.tv_three_button:
                // An order type that contains 义诊 opens the volunteer screen; any other type opens
                // the doctor type screen.
                if (orderType.contains("义诊")) {
                    HealthyVolunteerV2Activity.start(parent.fragment.getActivity());
                    return;
                }
                Intent intent = new Intent(parent.fragment.getActivity(), TypesDoctorActivity.class);
                parent.fragment.startActivity(intent);
                return;
            case R.id.tv_two_button:
                // The detail screen is opened with an empty first argument, the order number and
                // 0.
                OrderEvaluationDetailActivity.start(this.parent.fragment.getActivity(), "", orderNo, 0);
                return;
            default:
                return;
        }
    }

    /**
     * The score written into each new evaluation bean.
     */
    private static final int DEFAULT_EVALUATION_SCORE = 5;
}
