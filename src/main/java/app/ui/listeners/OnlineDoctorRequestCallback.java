/*
 * Handles the online doctor list response for OnlineDoctorActivity. Both outcomes first stop the
 * refresh animation and the loading indicator. They then choose between the empty view and the
 * list, and finish with initExpertListOf.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.OnlineDataBean;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class OnlineDoctorRequestCallback implements NetworkCallback {
    public final OnlineDoctorActivity activity;

    public OnlineDoctorRequestCallback(OnlineDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        // A failed request always shows the empty view and hides the list; the stored doctor data
        // is not touched.
        activity.mEmptyView.setVisibility(View.VISIBLE);
        activity.mRecycle.setVisibility(View.GONE);
        OnlineDoctorActivity.initExpertListOf(activity);
    }

    @Override
    public void onSuccess(String response) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        // The parsed bean is stored on the activity and read back through getOnlineData for the
        // list, the logs and the count check below.
        OnlineDoctorActivity.setOnlineData(activity, GsonUtil.fromJson2(response, OnlineDataBean.class));
        Logger.logInfo("OnlineDoctorActivity", "mList:" + OnlineDoctorActivity.getOnlineData(activity));
        OnlineDoctorActivity.setDoctorList(activity, OnlineDoctorActivity.getOnlineData(activity).getData());
        Log.d("OnlineDoctorActivity", "mDataBean:" + OnlineDoctorActivity.getDoctorList(activity).toString());
        // Visibility follows totalCount, not the size of the data list. A totalCount of 0 shows
        // the empty view, and any other value, for example 12, shows the list.
        if (OnlineDoctorActivity.getOnlineData(activity).getTotalCount() != 0) {
            activity.mEmptyView.setVisibility(View.GONE);
            activity.mRecycle.setVisibility(View.VISIBLE);
        } else {
            activity.mEmptyView.setVisibility(View.VISIBLE);
            activity.mRecycle.setVisibility(View.GONE);
        }
        // Runs after the visibility choice in both success and error paths.
        OnlineDoctorActivity.initExpertListOf(activity);
    }
}
