/*
 * Handles the reply to a paged appointment-form list request, reading and writing
 * AppointFormListActivity's page number, response bean, adapter and views through its static
 * accessors. Both outcomes first dismiss the loading indicator and end the refresh and load-more
 * animation. On success the parsed response replaces the rows on page 1 and is appended on later
 * pages. A missing or zero-count response swaps the list for the empty view.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AppointFormListCallback implements NetworkCallback {
    private final AppointFormListActivity activity;

    public AppointFormListCallback(AppointFormListActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointFormListActivity.callFinishRefreshAndLoad(activity);
        // An error on page 1 hides the list behind the empty view; later pages keep their rows.
        if (AppointFormListActivity.getPage(activity) == 1) {
            AppointFormListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            AppointFormListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        }
        UiUtils.showToast("服务异常，请稍后重试！");
    }

    @Override
    public void onSuccess(String jsonString) {
        LoadingUtils.dismissLoadingHud();
        AppointFormListActivity.callFinishRefreshAndLoad(activity);
        // The parsed bean is stored on the activity before the checks below, so a reply that
        // parses to null leaves null there and leads to the empty view.
        AppointFormListActivity.setResponseBean(activity,GsonUtil.fromJson2(jsonString, AppointFormListResponseBean.class));
        if (AppointFormListActivity.getResponseBean(activity) == null || AppointFormListActivity.getResponseBean(activity).getTotalCount() == 0) {
            AppointFormListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            AppointFormListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        } else {
            AppointFormListActivity.getEmptyView(activity).setVisibility(View.GONE);
            AppointFormListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Example: on page 1 the adapter's rows are replaced by the new data; on page 3 the
            // new rows are added after those already loaded.
            if (AppointFormListActivity.getPage(activity) == 1) {
                AppointFormListActivity.getAdapter(activity).setNewData(AppointFormListActivity.getResponseBean(activity).getData());
            } else {
                AppointFormListActivity.getAdapter(activity).addData(AppointFormListActivity.getResponseBean(activity).getData());
            }
        }
    }
}
