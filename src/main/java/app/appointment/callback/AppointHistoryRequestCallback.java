/*
 * Handles the history order query result for the history list activity. Both outcomes first
 * dismiss the loading HUD and end the refresh and load-more animations. An error hides the list
 * and shows the empty view and a toast. A success parses the JSON into the activity's response
 * bean, then either fills the list or shows the empty view when nothing came back.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import app.net.NetworkCallback;

/**
 * 查询历史订单的回调
 */
public class AppointHistoryRequestCallback implements NetworkCallback {

    public final AppointFormHistoryListActivity activity;

    public AppointHistoryRequestCallback(AppointFormHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointFormHistoryListActivity.callFinishRefreshAndLoad(activity);
        AppointFormHistoryListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        AppointFormHistoryListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        UiUtils.showToast((CharSequence) "服务异常，请稍后重试！");
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        AppointFormHistoryListActivity.callFinishRefreshAndLoad(activity);
        AppointFormHistoryListActivity.setResponseBean(activity, GsonUtil.fromJson2(response, AppointFormListResponseBean.class));
        // A null bean or a totalCount of 0 counts as empty, so the refresh layout is hidden and
        // the empty view is shown.
        if (AppointFormHistoryListActivity.getResponseBean(activity) != null && AppointFormHistoryListActivity.getResponseBean(activity).getTotalCount() != 0) {
            AppointFormHistoryListActivity.getEmptyView(activity).setVisibility(View.GONE);
            // On page 1, setNewData replaces the adapter's rows, as after a refresh; any later
            // page appends its rows with addData.
            if (AppointFormHistoryListActivity.getPage(activity) == 1) {
                AppointFormHistoryListActivity.getAdapter(activity).setNewData(AppointFormHistoryListActivity.getResponseBean(activity).getData());
            } else {
                AppointFormHistoryListActivity.getAdapter(activity).addData(AppointFormHistoryListActivity.getResponseBean(activity).getData());
            }
        } else {
            AppointFormHistoryListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            AppointFormHistoryListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        }
    }
}
