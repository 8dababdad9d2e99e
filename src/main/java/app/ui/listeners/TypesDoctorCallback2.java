/*
 * Handles one load-more page of experts for TypesDoctorActivity. On success the parsed data list
 * is appended to the expert adapter, or loading is marked as ended when the list is empty.
 * Selection, enabled first, is disabled again while the search field holds text.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

import java.util.List;

/**
 * 网络请求成功、失败处理
 */
public class TypesDoctorCallback2 implements NetworkCallback {
    public final TypesDoctorActivity activity;

    public TypesDoctorCallback2(TypesDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // Both outcomes re-enable selection, call finishLoadMore() on the refresh layout and dismiss the HUD
        // before anything else.
        TypesDoctorActivity.callEnableSelection(activity);
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        TypesDoctorActivity.callEnableSelection(activity);
        activity.mRefreshLayout.finishLoadMore();
        LoadingUtils.dismissLoadingHud();
        // The parsed bean is logged and then used directly, so the success body has to parse into
        // a TypesExpertListBean.
        TypesExpertListBean currentListBean = GsonUtil.fromJson2(json, TypesExpertListBean.class);
        Logger.logInfo("TypesDoctorActivity", "currentList:" + currentListBean);
        List<TypesExpertListBean.DataBean> currentList = currentListBean.getData();
        // A null or empty data list ends paging through loadMoreEnd(true), while a page of, say,
        // 10 entries is appended after the existing rows.
        if (currentList != null && currentList.size() != 0) {
            TypesDoctorActivity.getExpertAdapter(activity).addData(currentList);
        } else {
            TypesDoctorActivity.getExpertAdapter(activity).loadMoreEnd(true);
        }
        //判断是不是在输入，如果在输入，直接禁止选择模式
        if (activity.mEtSearch.getText().toString().length() > 0) {
            TypesDoctorActivity.callDisableSelection(activity);
        }
    }
}
