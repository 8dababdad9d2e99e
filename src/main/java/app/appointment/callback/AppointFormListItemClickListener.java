/*
 * Opens the detail screen for a tapped appointment list row. It reads the row's order type,
 * records the row's doctor code on the activity, then picks the destination by type. Types 05 and
 * 06 go to the form detail screen with 5 or 6. Types 07 and 08 go to the referral detail screen
 * with 7 and a history flag of false.
 */
package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 预约订单行点击事件监听器
 */
public class AppointFormListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AppointFormListActivity activity;

    public AppointFormListItemClickListener(AppointFormListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orderType = AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderType();
        Logger.logInfo("AppointFormListActivity-orderType:", "==" + orderType);
        AppointFormListActivity.setPendingOrderNo(activity, AppointFormListActivity.getAdapter(activity).getData().get(position).getDoctorCode());
        Logger.logInfo("AppointFormListActivity-doctorCode:", "==" + AppointFormListActivity.getPendingOrderNo(activity));
        // An order type outside 05 to 08 matches no case, so the tap only logs and stores the
        // doctor code.
        switch (orderType) {
            case "05":
                AppointFormDetailInfoActivity.launch(activity, 5, AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderNo());
                break;

            case "06":
                AppointFormDetailInfoActivity.launch(activity, 6, AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderNo());
                break;

            // This empty case falls through to 08.
            case "07":

            case "08":
                AppointReferralFormDetailActivity.startWithHistory(activity, 7, AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderNo(), false);
                break;

        }

    }
}
