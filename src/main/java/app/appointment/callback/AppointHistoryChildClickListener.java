/*
 * Handles the re-book button in a history order row. It first asks the history activity to fetch
 * the order type code for that row, then opens the doctor detail screen for the row's doctor code.
 */
package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

/**
 * 历史预约订单的再次预约按钮点击监听，进入医生详情页面
 */
public class AppointHistoryChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AppointFormHistoryListActivity activity;

    public AppointHistoryChildClickListener(AppointFormHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.tv_appoint_again_button) {
            AppointFormHistoryListActivity.callGetOrderTypeCode(activity, position);
            // Integer.parseInt throws NumberFormatException if the doctor code string is not a
            // plain decimal integer; the last argument is passed as null.
            NewDoctorDetailInfoActivity.start(activity,
                    Integer.parseInt(AppointFormHistoryListActivity.getAdapter(activity).getData().get(position).getDoctorCode()), null);
        }
    }
}
