/*
 * Opens the detail screen for a tapped history order row, choosing by the row's order type. Types
 * 05 and 06 open the form detail screen in history mode with 5 or 6. Types 07 and 08 share the
 * referral detail screen with 7. Every route passes the row's order number and true.
 */
package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;

/**
 * 历史预约订单行点击监听，进入详情页面
 */
public class AppointHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AppointFormHistoryListActivity activity;

    public AppointHistoryItemClickListener(AppointFormHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        String orderType = AppointFormHistoryListActivity.getAdapter(activity).getData().get(position).getOrderType();
        // Unlike the current-order listener, no doctor code is stored here. A type outside 05 to
        // 08 does nothing, and a null type makes the string switch throw NullPointerException.
        switch (orderType) {
            case "05":
                AppointFormDetailInfoActivity.launchHistory(activity, 5, AppointFormHistoryListActivity.getAdapter(activity).getData().get(position).getOrderNo(), true);
                break;

            case "06":
                AppointFormDetailInfoActivity.launchHistory(activity, 6, AppointFormHistoryListActivity.getAdapter(activity).getData().get(position).getOrderNo(), true);
                break;

            case "07":

            case "08":
                AppointReferralFormDetailActivity.startWithHistory(activity, 7, AppointFormHistoryListActivity.getAdapter(activity).getData().get(position).getOrderNo(), true);
                break;

        }
    }
}
