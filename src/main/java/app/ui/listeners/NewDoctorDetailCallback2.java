/*
 * Handles the doctor-detail request for NewDoctorDetailInfoActivity. An error clears the loaded
 * flag, hides loading and shows the large disconnect view. It also hides the main content when the
 * device is offline and installs a refresh listener for retrying. A success hides the disconnect
 * view, resets the renewal duration and loaded flag, and reveals the info layouts. It then parses
 * the body into a DoctorInforBean and refreshes the screen, sending a follow request when
 * following is required and the doctor isn't yet followed.
 */
package app.ui.listeners;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.bean.DoctorInforBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class NewDoctorDetailCallback2 implements NetworkCallback {
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailCallback2(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        NewDoctorDetailInfoActivity.setDetailLoaded(activity, false);
        activity.hideLoading();
        activity.mDisConnectLargeView.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isConnected()) {
            // When the device is connected but the request failed, linearlayoutGone keeps its
            // current visibility; only the offline case hides it.
            activity.linearlayoutGone.setVisibility(View.GONE);
        }
        try {
            activity.mDisConnectLargeView.setOnRefreshListener(new NewDoctorDetailDisconnectListener(this));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String data) {
        activity.mDisConnectLargeView.setVisibility(View.GONE);
        try {
            NewDoctorDetailInfoActivity.setRenewalDuration(activity, 0);
            NewDoctorDetailInfoActivity.setDetailLoaded(activity, false);
            activity.tvStub.setVisibility(View.GONE);
            activity.linearlayoutGone.setVisibility(View.VISIBLE);
            activity.linearlayoutInfo.setVisibility(View.VISIBLE);
            activity.hideLoading();
            NewDoctorDetailInfoActivity.setDoctorInfo(activity, GsonUtil.fromJson2(data, DoctorInforBean.class));
            // A null parse result stops here after the layouts were already made visible, so the
            // info sections stay on screen without fresh data.
            if (NewDoctorDetailInfoActivity.getDoctorInfo(activity) == null) {
                return;
            }
            Logger.logInfo("NewDoctorDetailInfoActi", NewDoctorDetailInfoActivity.getDoctorInfo(activity).toString());
            NewDoctorDetailInfoActivity.refreshDoctorInfo(activity);
            if (NewDoctorDetailInfoActivity.isMustFollow(activity) && !NewDoctorDetailInfoActivity.getDoctorInfo(activity).isIsFollow()) {
                NewDoctorDetailInfoActivity.requestFollow(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
