package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Handles the expert-list request for TypesDoctorActivity through OnStringCallBackSupportTime,
 * whose callbacks also carry the request time. Both paths re-enable selection, stop the refresh
 * animation and dismiss the loading overlay. A success saves the request time under badge key 31,
 * then parses and stores the list. It sets the match buttons by whether a search term is typed and
 * picks the list or the empty view from the total count. An error shows only the disconnect view.
 */
public class TypesDoctorCallback extends OnStringCallBackSupportTime {
    public final TypesDoctorActivity activity;

    public TypesDoctorCallback(TypesDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String data, long requestTime) {
        TypesDoctorActivity.callEnableSelection(activity);
        BadgeViewControl.getInstance().saveBadgeData(31, requestTime);
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        TypesDoctorActivity.setExpertList(activity, GsonUtil.fromJson2(data, TypesExpertListBean.class));
        Logger.logInfo("TypesDoctorActivity", "currentList:" + TypesDoctorActivity.getExpertList(activity));
        TypesDoctorActivity.setExpertData(activity, TypesDoctorActivity.getExpertList(activity).getData());
        // A typed search term turns selection off and hides the no-match button. With an empty
        // box, the match button is always shown, and the no-match button appears only when a last
        // case code exists.
        if (activity.mEtSearch.getText().toString().length() > 0) {
            TypesDoctorActivity.callUpdateMatchHint(activity, true);
            TypesDoctorActivity.callDisableSelection(activity);
            activity.mTvDonntMatchBook.setVisibility(View.GONE);
        } else {
            TypesDoctorActivity.callEnableSelection(activity);
            if (!TextUtils.isEmpty(TypesDoctorActivity.getLastCaseCode(activity))) {
                activity.mTvDonntMatchBook.setVisibility(View.VISIBLE);
                activity.mTvMatchBook.setVisibility(View.VISIBLE);
            } else {
                activity.mTvDonntMatchBook.setVisibility(View.GONE);
                activity.mTvMatchBook.setVisibility(View.VISIBLE);
            }
        }
        // A total of 0 shows the empty view; any other value, e.g. 12, is stored as the total and
        // the list is filled and shown.
        if (TypesDoctorActivity.getExpertList(activity).getTotalCount() != 0) {
            TypesDoctorActivity.setTotalCount(activity, TypesDoctorActivity.getExpertList(activity).getTotalCount());
            TypesDoctorActivity.callInitViewData(activity);
            activity.mEmptyView.setVisibility(View.GONE);
            activity.disconnectView.setVisibility(View.GONE);
            activity.mRecycle.setVisibility(View.VISIBLE);
        } else {
            activity.disconnectView.setVisibility(View.GONE);
            activity.mEmptyView.setVisibility(View.VISIBLE);
            activity.mRecycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e, long requestTime) {
        TypesDoctorActivity.callEnableSelection(activity);
        activity.mRefreshLayout.finishRefresh();
        LoadingUtils.dismissLoadingHud();
        activity.disconnectView.setVisibility(View.VISIBLE);
        activity.mEmptyView.setVisibility(View.GONE);
        activity.mRecycle.setVisibility(View.GONE);
    }
}
