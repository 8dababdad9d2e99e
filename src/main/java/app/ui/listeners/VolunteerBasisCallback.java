/*
 * Network callback for the volunteer basis expert list. On both paths it first ends the
 * pull-to-refresh and dismisses the loading indicator. An error shows the empty view and hides the
 * top view and the list. Success parses the response into a VisitingExpertListBean, stores it and
 * its data list on the activity, and then shows either the empty view or a newly set-up adapter,
 * depending on totalCount.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class VolunteerBasisCallback implements NetworkCallback {
    public final VolunteerBasisActivity activity;

    public VolunteerBasisCallback(VolunteerBasisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        activity.mEmptyView.setVisibility(View.VISIBLE);
        // Only this error path hides mTopView, and onSuccess never shows it again, so a successful
        // load after an error leaves the top view hidden.
        activity.mTopView.setVisibility(View.GONE);
        activity.mRecycle.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String resString) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        VisitingExpertListBean jsonBean = GsonUtil.fromJson2(resString, VisitingExpertListBean.class);
        // The bean is stored first and then read back through getExpertListBean, both for the data
        // list and for the count check below.
        VolunteerBasisActivity.setExpertListBean(activity, jsonBean);
        VolunteerBasisActivity.setExpertList(activity, VolunteerBasisActivity.getExpertListBean(activity).getData());


        // The choice depends on totalCount, not on the size of the data list. For example,
        // totalCount 0 shows the empty view and skips setting up the adapter, even if data holds
        // items.
        if (VolunteerBasisActivity.getExpertListBean(activity).getTotalCount() == 0) {
            activity.mEmptyView.setVisibility(View.VISIBLE);
            activity.mRecycle.setVisibility(View.GONE);
        } else {
            // The adapter is set up only when totalCount is non-zero, and only after the expert
            // list has been stored above.
            VolunteerBasisActivity.setupVolunteerAdapter(activity);
            activity.mEmptyView.setVisibility(View.GONE);
            activity.mRecycle.setVisibility(View.VISIBLE);
        }
    }
}
