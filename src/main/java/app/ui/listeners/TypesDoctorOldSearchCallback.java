/*
 * Handles a fresh search of the type-filtered doctor list. It ends the refresh state, stores the
 * parsed response on the activity, picks the alert text mode and count, and switches between the
 * list and the empty view. The filter text used in both outcomes is the city name, department name
 * and search text joined together, and it counts as present when that joined text is non-empty.
 */
package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 选项搜索的回调，分成功和错误这一部分
 */

public class TypesDoctorOldSearchCallback implements NetworkCallback {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldSearchCallback(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        // Errors show count 0 with alert mode 3 when any filter is present and mode 2 otherwise.
        // The alert bar and list are then hidden behind the empty view.
        if ((TypesDoctorOldActivity.getCityBean(activity).getName()
                + TypesDoctorOldActivity.getChildDeptBean(activity).getName()
                + activity.mEtSearch.getText())
                .length() > 0) {
            TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 3);
        } else {
            TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 2);
        }
        activity.mEmptyView.setVisibility(View.VISIBLE);
        activity.mAlertRl.setVisibility(View.GONE);
        activity.mRecycle.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String response) {
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        TypesDoctorOldActivity.setTypesExpertListBean(activity, GsonUtil.fromJson2(response, TypesExpertListBean.class));
        Logger.logInfo("TypesDoctorOldActivity", "currentList:" + TypesDoctorOldActivity.getTypesExpertListBean(activity));
        // A matched result shows its totalCount with mode 1. Otherwise, with a filter present, an
        // empty data list gives mode 3 and a non-empty one mode 2; with no filter the mode is 2.
        // For example, isMatch false, a city set and zero items gives mode 3.
        if (TypesDoctorOldActivity.getTypesExpertListBean(activity).isIsMatch()) {
            TypesDoctorOldActivity.callUpdateAlertText(activity, TypesDoctorOldActivity.getTypesExpertListBean(activity).getTotalCount(), 1);
        } else if ((TypesDoctorOldActivity.getCityBean(activity).getName()
                + TypesDoctorOldActivity.getChildDeptBean(activity).getName()
                + activity.mEtSearch.getText())
                .length() > 0) {
            if (TypesDoctorOldActivity.getTypesExpertListBean(activity).getData().size() == 0) {
                TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 3);
            } else {
                TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 2);
            }
        } else {
            TypesDoctorOldActivity.callUpdateAlertText(activity, 0, 2);
        }
        // The data list is handed to the activity first. The list-or-empty choice then rests on
        // totalCount, not on the list size.
        TypesDoctorOldActivity.setDataBeen(activity, TypesDoctorOldActivity.getTypesExpertListBean(activity).getData());
        if (TypesDoctorOldActivity.getTypesExpertListBean(activity).getTotalCount() != 0) {
            TypesDoctorOldActivity.callInitViewWithData(activity);
            activity.mEmptyView.setVisibility(View.GONE);
            activity.mRecycle.setVisibility(View.VISIBLE);
        } else {
            activity.mEmptyView.setVisibility(View.VISIBLE);
            activity.mRecycle.setVisibility(View.GONE);
        }
    }
}
