package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

/**
 * NetworkCallback that parses the {@link VisitingExpertListBean} response for
 * {@link HealthyVolunteerActivity}: loaded data is added to the adapter, an empty page ends
 * load-more, and an error shows the empty view.
 */
public class HealthyVolunteerListCallback implements NetworkCallback {

    public final HealthyVolunteerActivity activity;

    public HealthyVolunteerListCallback(HealthyVolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The refresh spinner stops on both success and error.
        HealthyVolunteerActivity.getRefreshLayout(activity).finishRefresh();
        List<VisitingExpertListBean.DataBean> loadDatas = GsonUtil.fromJson2(result, VisitingExpertListBean.class).getData();
        // A null or empty page ends load-more. Passing true to loadMoreEnd hides the end footer.
        if (loadDatas == null || loadDatas.size() == 0) {
            HealthyVolunteerActivity.getDoctorAdapter(activity).loadMoreEnd(true);
        } else {
            // addData appends, so each page adds to the earlier rows instead of replacing them.
            HealthyVolunteerActivity.getDoctorAdapter(activity).addData(loadDatas);
        }
    }

    @Override
    public void onError(Exception e) {
        HealthyVolunteerActivity.getRefreshLayout(activity).finishRefresh();
        // On error the empty view replaces the list, even when earlier pages had loaded.
        HealthyVolunteerActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        HealthyVolunteerActivity.getDoctorRecycler(activity).setVisibility(View.GONE);
    }
}
