/*
 * Callback for each further page of the volunteer list. It ends the load-more animation on both
 * outcomes and appends a non-empty page to the adapter. A null or empty page ends load-more
 * instead.
 */
package app.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

public class VolunteerDataCallback implements NetworkCallback {
    public final VolunteerTabFragment fragment;

    public VolunteerDataCallback(VolunteerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        VolunteerTabFragment.getRefreshLayout(fragment).finishLoadMore();
        // An error swaps the whole list for the empty view, even when earlier pages are already on
        // screen.
        VolunteerTabFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        VolunteerTabFragment.getRecyclerView(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String json) {
        VolunteerTabFragment.getRefreshLayout(fragment).finishLoadMore();
        VisitingExpertListBean mCurrentList = GsonUtil.fromJson2(json, VisitingExpertListBean.class);
        List<VisitingExpertListBean.DataBean> mCurrentPageList = mCurrentList.getData();
        if (mCurrentPageList != null && mCurrentPageList.size() != 0) {
            VolunteerTabFragment.getVolunteerAdapter(fragment).addData(mCurrentPageList);
        } else VolunteerTabFragment.getVolunteerAdapter(fragment).loadMoreEnd(true);
    }
}
