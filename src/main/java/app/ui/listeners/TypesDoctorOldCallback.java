/*
 * Handles load-more responses for the doctor list filtered by type. Both outcomes end the
 * load-more state and dismiss the loading indicator. Success appends the page or marks the end of
 * the list, and failure switches the page to its empty view.
 */
package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/**
 * 按分类获取医生列表
 */

public class TypesDoctorOldCallback implements NetworkCallback {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldCallback(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        if ((TypesDoctorOldActivity.getCityBean(activity).getName() + TypesDoctorOldActivity.getChildDeptBean(activity).getName() + activity.mEtSearch.getText()).length() > 0) {
            TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 3);
        } else {
            TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 3);
        }
        // A failed load-more hides the alert bar and the list, including items already loaded, and
        // shows the empty view.
        activity.mEmptyView.setVisibility(View.VISIBLE);
        activity.mAlertRl.setVisibility(View.GONE);
        activity.mRecycle.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String response) {
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        // The response is parsed but, unlike in the search callback, not stored on the activity.
        TypesExpertListBean bean = GsonUtil.fromJson2(response, TypesExpertListBean.class);
        Logger.logInfo("TypesDoctorOldActivity", "currentList:" + bean);
        List<TypesExpertListBean.DataBean> currentList = bean.getData();
        // A null or empty data list marks the end of paging; otherwise the page is appended to
        // what the adapter already holds.
        if (currentList == null || currentList.size() == 0) {
            //到加载末尾了
            TypesDoctorOldActivity.getExpertListAdapter(activity).loadMoreEnd(true);
        } else {
            //加载更多
            TypesDoctorOldActivity.getExpertListAdapter(activity).addData(currentList);
        }
    }
}
