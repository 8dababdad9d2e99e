/*
 * Handles a page of patient evaluations for the offline-service doctor screen. Both outcomes first
 * end any refresh or load-more in progress on the activity's refresh layout. On success it parses
 * the JSON and shows the total count in the heading. The page's items replace the adapter data
 * when the activity's current page is 1, and are appended on later pages. The evaluation container
 * and the refresh layout are shown one at a time: an empty first page, a failure while handling
 * the response, or a network error shows the container and hides the list.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.EvaluteFragmentBean;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class OfflineDoctorEvaluateCallback implements NetworkCallback {

    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineDoctorEvaluateCallback(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {

        try {
            // These checks run before parsing, so the indicators stop even when the response
            // cannot be handled.
            if (OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).isRefreshing()) {
                OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).finishRefresh();
            }

            if (OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).isLoading()) {
                OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).finishLoadMore();
            }

            EvaluteFragmentBean bean = GsonUtil.fromJson2(response, EvaluteFragmentBean.class);
            if (bean != null) {
                // Example: a total count of 12 makes the heading read patient evaluations with 12
                // in parentheses.
                OfflineServiceDoctorInfoActivity.getEvaluateValueText(activity).setText("患者评价(".concat(String.valueOf(bean.getTotalCount())).concat(")"));
            }
            // A null bean is treated like an empty page.
            List<EvaluteFragmentBean.DataBean> data = bean != null ? bean.getData() : null;
            if (data != null && data.size() != 0) {

                // Page 1 replaces the existing rows, so a refresh discards old items; later pages
                // add to them.
                if (OfflineServiceDoctorInfoActivity.getCurrentPage(activity) == 1) {
                    OfflineServiceDoctorInfoActivity.getEvaluateAdapter(activity).setNewData(bean.getData());
                } else {
                    OfflineServiceDoctorInfoActivity.getEvaluateAdapter(activity).addData(bean.getData());
                }
                OfflineServiceDoctorInfoActivity.getEvaluateContainer(activity).setVisibility(View.GONE);
                OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            } else {
                // Example: page 1 with no items shows the container instead of the list. Page 3
                // with no items keeps the list and marks that no more data remains, which stops
                // further load-more.
                if (OfflineServiceDoctorInfoActivity.getCurrentPage(activity) == 1) {
                    OfflineServiceDoctorInfoActivity.getEvaluateContainer(activity).setVisibility(View.VISIBLE);
                    OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                } else {
                    OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).setNoMoreData(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while handling the response, including a failed parse, falls back to
            // the container view.
            OfflineServiceDoctorInfoActivity.getEvaluateContainer(activity).setVisibility(View.VISIBLE);
            OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        // Failure handling does not depend on the page: a failed later page also hides the list
        // already shown.
        if (OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).isRefreshing()) {
            OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).finishRefresh();
        }
        if (OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).isLoading()) {
            OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).finishLoadMore();
        }

        OfflineServiceDoctorInfoActivity.getEvaluateContainer(activity).setVisibility(View.VISIBLE);
        OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    }
}
