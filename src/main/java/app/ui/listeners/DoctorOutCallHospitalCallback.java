/*
 * Handles one page of the outpatient hospital list request. Both outcomes first close the loading
 * HUD and stop the refresh or load-more animation. An error hides the list, shows the empty view
 * and attaches a status-view listener built from this callback. A success parses the JSON into the
 * activity's result bean and fills the adapter; if nothing came back, it shows the empty view
 * instead. Every success then installs an item click listener.
 */
package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.DoctorOutCallHospitalResBean;
import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class DoctorOutCallHospitalCallback implements NetworkCallback {
    public final DoctorOutCallHosipitalActivity activity;

    public DoctorOutCallHospitalCallback(DoctorOutCallHosipitalActivity activity) { this.activity = activity; }

    @Override public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        DoctorOutCallHosipitalActivity.stopRefreshLoad(activity);
        DoctorOutCallHosipitalActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        DoctorOutCallHosipitalActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        // The status listener receives this callback, so it can reach the activity through the
        // public field.
        activity.statusHelper.setStatusViewListener(new OutCallHospitalStatusListener(this));
    }

    @Override public void onSuccess(String json) {
        LoadingUtils.dismissLoadingHud();

        DoctorOutCallHosipitalActivity.stopRefreshLoad(activity);
        activity.statusHelper.showContent();
        DoctorOutCallHosipitalActivity.setResBean(activity, GsonUtil.fromJson2(json, DoctorOutCallHospitalResBean.class));
        // A null bean and a total count of 0 both take the empty branch, which hides the list and
        // shows the empty view.
        if (DoctorOutCallHosipitalActivity.getResBean(activity) != null && DoctorOutCallHosipitalActivity.getResBean(activity).getTotalCount() != 0) {
            DoctorOutCallHosipitalActivity.getEmptyView(activity).setVisibility(View.GONE);
            DoctorOutCallHosipitalActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Page 1 is a fresh load, so its rows replace whatever the adapter held. Page 2 or
            // later appends its rows after those already shown.
            if (DoctorOutCallHosipitalActivity.getPage(activity) == 1) {
                DoctorOutCallHosipitalActivity.getAdapter(activity).setNewData(DoctorOutCallHosipitalActivity.getResBean(activity).getData());
            } else {
                DoctorOutCallHosipitalActivity.getAdapter(activity).addData(DoctorOutCallHosipitalActivity.getResBean(activity).getData());
            }
        } else {
            DoctorOutCallHosipitalActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            DoctorOutCallHosipitalActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        }

        // Runs on every success, including the empty case, so the adapter always ends up with a
        // click listener built from this callback.
        DoctorOutCallHosipitalActivity.getAdapter(activity).setOnItemClickListener(new OutCallHospitalItemClickListener(this));
    }
}
