/*
 * Handles one load-more page of online doctors. Both outcomes end the refresh layout's load-more
 * state and dismiss the loading indicator. A successful page is either appended to the expert
 * adapter or marks the end of the list.
 */
package app.ui.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.OnlineDataBean;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/**
 * 在线医生加载更多的回调
 */
public class OnlineDoctorCallback implements NetworkCallback {

    public final OnlineDoctorActivity activity;

    public OnlineDoctorCallback(OnlineDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // On error the list keeps its items, and only the loading states are reset.
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        OnlineDataBean bean = GsonUtil.fromJson2(response, OnlineDataBean.class);
        List<OnlineDataBean.DataBean> currentList = bean.getData();
        Logger.logInfo("OnlineDoctorActivity", "currentData:" + currentList);

        // A null or empty data list means there are no further pages, so the adapter shows its end
        // state instead of appending.
        if (currentList == null || currentList.size() == 0) {
            //到加载末尾了
            OnlineDoctorActivity.getExpertAdapter(activity).loadMoreEnd(true);
        } else {
            //加载更多
            OnlineDoctorActivity.getExpertAdapter(activity).addData(currentList);
        }
    }
}
