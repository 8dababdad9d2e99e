/*
 * Handles the doctor-list reply for NewHospitalDetailActivity. On success it parses a
 * DoctorListBean, takes its expert list, stores that list as the activity's doctor list and gives
 * it to the doctor adapter, replacing the rows shown. On failure it only dismisses the loading
 * HUD, so the previous rows remain.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.DoctorListBean;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class HospitalDetailCallback implements NetworkCallback {
    public final NewHospitalDetailActivity activity;

    public HospitalDetailCallback(NewHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
        NewHospitalDetailActivity.setDoctorListBean(activity, GsonUtil.fromJson2(s, DoctorListBean.class));
        // Each step reads back, through the activity's static accessors, the value stored by the
        // step before it. These three lines therefore depend on their order.
        NewHospitalDetailActivity.setExpertList(activity, NewHospitalDetailActivity.getDoctorListBean(activity).getExpertList());
        NewHospitalDetailActivity.setDoctorList(activity, NewHospitalDetailActivity.getExpertList(activity));
        NewHospitalDetailActivity.getHospitalDoctorAdapter(activity).setNewData(NewHospitalDetailActivity.getDoctorList(activity));
    }
}
