/*
 * Handles the response of the home hospital request. Both outcomes dismiss the loading HUD and end
 * the pull-to-refresh; an error swaps the recycler view for the disconnect view. A success parses
 * a HomeHospitalBean, stores it and its modify recommendations in the fragment, and rebuilds the
 * section list and recycler view if any category has hospitals. Any exception during success
 * handling is caught and dropped, leaving the list as it was.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.HomeHospitalBean;
import com.alsanix.skymonkey.patient.bean.HospitalCategoryListBean;
import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;
import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

import app.net.NetworkCallback;

public class HomeHospitalRequestCallback implements NetworkCallback {
    public final HomeHospitalFragment fragment;

    public HomeHospitalRequestCallback(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        fragment.getRefreshLayout(fragment).finishRefresh();
        fragment.getDisconnectView(fragment).setVisibility(View.VISIBLE);
        fragment.mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        try {
            fragment.getRefreshLayout(fragment).finishRefresh();
            fragment.setHospitalBean(fragment, GsonUtil.fromJson2(response, HomeHospitalBean.class));
            Logger.logInfo("HomeHospitalFragment", "mHomeHospitalBean = " + fragment.getHospitalBean(fragment).toString());

            List<ModifyRecommend> recommend = fragment.getHospitalBean(fragment).getModify();
            // The recommendations are saved before the emptiness check, so they are kept even when
            // the list is left unchanged.
            fragment.saveRecommendations(fragment, recommend);

            HomeHospitalBean hospitalBean = fragment.getHospitalBean(fragment);
            // count acts as a found flag: it becomes 1 at the first category with a non-empty
            // hospital list, and the scan stops there.
            int count = 0;
            // If the first category is missing or has no hospitals, the other categories are checked.
            // The recycler view is set up only when some category has hospitals.
            if (hospitalBean == null || fragment.getHospitalBean(fragment).getHospitalCategoryList() == null
                    || fragment.getHospitalBean(fragment).getHospitalCategoryList().size() == 0
                    || fragment.getHospitalBean(fragment).getHospitalCategoryList().get(0).getHospitalList() == null
                    || fragment.getHospitalBean(fragment).getHospitalCategoryList().get(0).getHospitalList().size() == 0) {
                for (int i = 0; i < fragment.getHospitalBean(fragment).getHospitalCategoryList().size(); i++) {
                    HospitalCategoryListBean hospitalCategory = fragment.getHospitalBean(fragment).getHospitalCategoryList().get(i);
                    if (hospitalCategory != null && hospitalCategory.getHospitalList() != null && hospitalCategory.getHospitalList().size() != 0) {
                        count = 1;
                        break;
                    }
                }
                // Example: categories whose hospital lists are [], null and [] leave count at 0,
                // so the method returns and the section list and recycler view keep their old
                // content.
                if (count == 0) {
                    return;
                }
            }

            // The rebuilt section list is the one HomeHospitalItemClickListener later indexes by
            // tap position.
            fragment.setSectionList(fragment, fragment.initFragmentData());
            fragment.setupRecyclerView(fragment);
        } catch (Exception e) {
            // malformed response data is ignored
        }
    }
}
