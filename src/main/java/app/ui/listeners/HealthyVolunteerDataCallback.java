/*
 * Handles the expert list response on HealthyVolunteerActivity. On success it stops the refresh,
 * saves the server time with BadgeViewControl under key 32, parses the JSON into a
 * VisitingExpertListBean and stores the bean, its total count and its doctor list on the activity,
 * then switches between the list and the empty placeholder. On error it stops the refresh and
 * shows the placeholder.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HealthyVolunteerDataCallback extends OnStringCallBackSupportTime {
    public HealthyVolunteerDataCallback(HealthyVolunteerActivity activity) {
        this.activity = activity;
    }

    public final HealthyVolunteerActivity activity;

    @Override
    public void onSuccess2(String string, long currentServiceTimeMillis) {
        try {
            // The refresh is stopped first, so the indicator ends even if parsing below throws.
            HealthyVolunteerActivity.getRefreshLayout(activity).finishRefresh();
            BadgeViewControl.getInstance().saveBadgeData(32, currentServiceTimeMillis);
            HealthyVolunteerActivity.setExpertListBean(activity, GsonUtil.fromJson2(string, VisitingExpertListBean.class));
            HealthyVolunteerActivity.setTotalCount(activity, HealthyVolunteerActivity.getExpertListBean(activity).getTotalCount());
            Logger.logInfo("VolunteerTabFragment", "currentList.getTotalCount():" + HealthyVolunteerActivity.getExpertListBean(activity).getTotalCount());
            HealthyVolunteerActivity.setDoctorList(activity, HealthyVolunteerActivity.getExpertListBean(activity).getData());
            // The reported total count, not the size of the data list, picks the view, so a count
            // of 0 shows the placeholder.
            if (HealthyVolunteerActivity.getExpertListBean(activity).getTotalCount() != 0) {
                // 有数据，展示列表
                HealthyVolunteerActivity.initDoctorList(activity);
                HealthyVolunteerActivity.getEmptyView(activity).setVisibility(View.GONE);
                HealthyVolunteerActivity.getDoctorRecycler(activity).setVisibility(View.VISIBLE);
            } else {
                // 无数据，展示占位图
                HealthyVolunteerActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                HealthyVolunteerActivity.getDoctorRecycler(activity).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An error does not touch the badge time or the list data already stored on the activity; only
     * the visibility changes.
     */
    @Override
    public void onError(Exception e, long currentServiceTimeMillis) {
        HealthyVolunteerActivity.getRefreshLayout(activity).finishRefresh();
        // 无数据，展示占位图
        HealthyVolunteerActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        HealthyVolunteerActivity.getDoctorRecycler(activity).setVisibility(View.GONE);
    }
}
