/*
 * Callback for the first page or a refresh of the volunteer list. It ends the refresh, records a
 * badge timestamp and parses the response into the fragment's bean, total count and data list. It
 * then shows either the list, rebuilt by initVolunteerList, or the empty view. On error it ends
 * the refresh and shows the empty view.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class VolunteerListCallback extends OnStringCallBackSupportTime {
    public final VolunteerTabFragment fragment;

    public VolunteerListCallback(VolunteerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(String json, long currentTime) {
        // Any exception, including a parse failure, is only printed; the views then stay as they
        // were, apart from any refresh already finished.
        try {
            VolunteerTabFragment.getRefreshLayout(fragment).finishRefresh();
            BadgeViewControl.getInstance().saveBadgeData(32, currentTime);
            // The loading HUD is dismissed only when the tab has a home fragment.
            if (VolunteerTabFragment.getHomeFragment(fragment) != null) {
                LoadingUtils.dismissLoadingHud();
            }
            VolunteerTabFragment.setExpertListBean(fragment, GsonUtil.fromJson2(json, VisitingExpertListBean.class));
            VolunteerTabFragment.setTotalCount(fragment, VolunteerTabFragment.getExpertListBean(fragment).getTotalCount());
            Logger.logInfo("VolunteerTabFragment", "currentList.getTotalCount():" + VolunteerTabFragment.getExpertListBean(fragment).getTotalCount());
            VolunteerTabFragment.setDataList(fragment, VolunteerTabFragment.getExpertListBean(fragment).getData());
            // The choice rests on the total count alone. A response with totalCount 0 shows the
            // empty view even if its data list has items, while totalCount 5 rebuilds the list.
            if (VolunteerTabFragment.getExpertListBean(fragment).getTotalCount() != 0) {
                VolunteerTabFragment.initVolunteerList(fragment);
                VolunteerTabFragment.getEmptyView(fragment).setVisibility(View.GONE);
                VolunteerTabFragment.getRecyclerView(fragment).setVisibility(View.VISIBLE);
            } else {
                VolunteerTabFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
                VolunteerTabFragment.getRecyclerView(fragment).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long currentTime) {
        VolunteerTabFragment.getRefreshLayout(fragment).finishRefresh();
        VolunteerTabFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        VolunteerTabFragment.getRecyclerView(fragment).setVisibility(View.GONE);
    }
}
