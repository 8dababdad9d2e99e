/*
 * Handles one page of the visiting expert list for VisitingExpertListActivity. On both outcomes it
 * stops the loading indicator and the swipe refresh. On success, the page index fixed at
 * construction decides whether results replace the list or are appended, and the adapter's
 * load-more state is then set from whether the page was empty.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class VisitingExpertListCallback implements NetworkCallback {
    public final VisitingExpertListActivity activity;
    /**
     * The page this callback's request was made for; 1 means a fresh load that replaces the list.
     */
    public final int pageIndex;

    public VisitingExpertListCallback(VisitingExpertListActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onError(Exception exception) {
        LoadingUtils.dismissLoadingHud();
        activity.mSwipeRefresh.setRefreshing(false);
        // On error, load-more is marked as failed only if the adapter already exists; the stored
        // list is left unchanged.
        if (VisitingExpertListActivity.getExpertAdapter(activity) != null) {
            VisitingExpertListActivity.getExpertAdapter(activity).loadMoreFail();
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        activity.mSwipeRefresh.setRefreshing(false);
        VisitingExpertListActivity.setExpertListBean(activity, GsonUtil.fromJson2(response, TypesExpertListBean.class));
        VisitingExpertListActivity.setExpertList(activity, VisitingExpertListActivity.getExpertListBean(activity).getData());
        // Page 1 goes through refreshExpertList. Any other page is appended with addData on the
        // existing adapter, so a response for page 3 with 10 experts adds those 10 to the end of
        // the list.
        if (pageIndex == 1) {
            VisitingExpertListActivity.refreshExpertList(activity);
        } else {
            VisitingExpertListActivity.getExpertAdapter(activity).addData(VisitingExpertListActivity.getExpertList(activity));
        }
        if (VisitingExpertListActivity.getExpertAdapter(activity) != null) {
            // An empty page ends load-more; completing it would request the next page again at once.
            if (VisitingExpertListActivity.getExpertList(activity) == null || VisitingExpertListActivity.getExpertList(activity).isEmpty()) {
                VisitingExpertListActivity.getExpertAdapter(activity).loadMoreEnd();
            } else {
                VisitingExpertListActivity.getExpertAdapter(activity).loadMoreComplete();
            }
        }
    }
}
