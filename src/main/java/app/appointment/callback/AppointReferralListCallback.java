/*
 * Loads the referral service package list into the referral page. The reply is parsed into an
 * AppointReferralListResponseBean, and a new adapter over its data is stored on the activity. That
 * adapter is attached to the RecyclerView and given a ReferralItemClickListener. On error only the
 * HUD is hidden.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AppointReferralServicePackageListAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralListResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * 功能：查询平台转诊服务包列表
 */

public class AppointReferralListCallback implements NetworkCallback {

    public final AppointmentReferralActivity activity;

    public AppointReferralListCallback(AppointmentReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        AppointReferralListResponseBean data = GsonUtil.fromJson2(result, AppointReferralListResponseBean.class);
        // A null parse result leaves the previous adapter and list in place.
        if (data != null) {

            AppointmentReferralActivity.setListAdapter(
                    activity, new AppointReferralServicePackageListAdapter(
                            R.layout.item_appoint_referral_list, data.getData()));
            // The adapter is read back from the activity, so the RecyclerView and the click
            // listener share the stored instance.
            AppointmentReferralActivity.getRecyclerView(activity).setAdapter(AppointmentReferralActivity.getListAdapter(activity));

            AppointmentReferralActivity.getListAdapter(activity).setOnItemClickListener(new ReferralItemClickListener(this));

        }

    }
}
