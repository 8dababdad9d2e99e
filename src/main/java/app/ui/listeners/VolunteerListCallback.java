/*
 * Handles each page of visiting experts requested for the load-more list of
 * VolunteerBasisActivity. A page with entries is appended to the adapter. A missing or empty page
 * tells the adapter that no more data will come. A failure that finds no loaded rows swaps the top
 * view and list for the empty view.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class VolunteerListCallback implements NetworkCallback {
    public final VolunteerBasisActivity activity;

    public VolunteerListCallback(VolunteerBasisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // Both outcomes call mRefreshLayout.finishLoadMore() and dismiss the loading HUD first.
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        // Rows already loaded stay shown; on failure with no loaded rows only the empty view stays visible.
        if (!VolunteerBasisActivity.getVolunteerAdapter(activity).getData().isEmpty()) {
            return;
        }
        activity.mEmptyView.setVisibility(View.VISIBLE);
        activity.mTopView.setVisibility(View.GONE);
        activity.mRecycle.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String s) {
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        // The parsed bean's data list may be null. The check below treats null the same as an
        // empty list.
        VisitingExpertListBean data = GsonUtil.fromJson2(s, VisitingExpertListBean.class);
        List<VisitingExpertListBean.DataBean> volunteer = data.getData();
        if (volunteer == null || volunteer.size() == 0) {
            // BaseQuickAdapter's loadMoreEnd(true) ends load-more. The true argument hides the
            // end-of-list footer instead of showing it.
            VolunteerBasisActivity.getVolunteerAdapter(activity).loadMoreEnd(true);
            return;
        }
        // addData appends, so pages build up in the order their replies arrive; a page with one
        // item is appended like any other.
        VolunteerBasisActivity.getVolunteerAdapter(activity).addData(volunteer);
    }
}
