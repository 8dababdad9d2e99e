/*
 * Handles each doctor-list request for the paging listeners. It first stores the parsed answer on
 * the activity, because DoctorListLoadMoreListener reads page, pageSize and totalCount from it. It
 * then chooses between the empty view and the list, and either replaces or appends the rows
 * depending on the activity's current page.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.ReservationDoctorListCommonResponseBean;
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * One page of the reservation doctor list: page 1 replaces the rows, later pages append; an empty
 * answer shows the empty view.
 */
public class DoctorListResponseCallback implements NetworkCallback {
    public final ReservationDoctorListCommonActivity activity;

    public DoctorListResponseCallback(ReservationDoctorListCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // Both paths end the loading HUD and the refresh or load-more animation before touching
        // the views.
        LoadingUtils.dismissLoadingHud();
        ReservationDoctorListCommonActivity.stopRefreshing(activity);
        // Any failure, including one on a later page, hides the list that is already loaded and
        // shows the empty view.
        ReservationDoctorListCommonActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        ReservationDoctorListCommonActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        ReservationDoctorListCommonActivity.stopRefreshing(activity);
        // The bean is stored even when it is null, so the next load-more reads whatever this
        // answer produced.
        ReservationDoctorListCommonActivity.setResponseBean(activity, GsonUtil.fromJson2(data, ReservationDoctorListCommonResponseBean.class));
        ReservationDoctorListCommonResponseBean bean = ReservationDoctorListCommonActivity.getResponseBean(activity);
        // A null bean, null data or a totalCount of 0 all count as empty; for example, an answer
        // with totalCount 0 shows the empty view even on a later page.
        if (bean == null || bean.getData() == null || bean.getTotalCount() == 0) {
            ReservationDoctorListCommonActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            ReservationDoctorListCommonActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            return;
        }
        ReservationDoctorListCommonActivity.getEmptyView(activity).setVisibility(View.GONE);
        ReservationDoctorListCommonActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
        // The activity's page decides the mode: 1 (set by refresh) replaces the adapter's rows,
        // and any other page appends.
        if (ReservationDoctorListCommonActivity.getPage(activity) == 1) {
            ReservationDoctorListCommonActivity.getAdapter(activity).setNewData(bean.getData());
        } else {
            ReservationDoctorListCommonActivity.getAdapter(activity).addData(bean.getData());
        }
        // A new ReservationItemClickListener wrapping this callback is set on every successful
        // answer, replacing the previous one.
        ReservationDoctorListCommonActivity.getAdapter(activity).setOnItemClickListener(new ReservationItemClickListener(this));
    }
}
