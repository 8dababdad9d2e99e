/*
 * Receives the expert list response and parses it into a VisitingExpertListBean stored on the
 * activity. It then copies the bean's data list into the activity and asks the activity to refresh
 * its adapter. Request errors are ignored.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDutyDoctorListActivity;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * @ClassName DutyDoctorLoadCallback
 * @Description 获取专家列表接口回调
 */
public class DutyDoctorLoadCallback implements NetworkCallback {
    public final AppointmentDutyDoctorListActivity activity;

    public DutyDoctorLoadCallback(AppointmentDutyDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The parsed result is stored even when null, replacing any earlier one. Exceptions
            // from parsing or refreshing are caught and only printed.
            AppointmentDutyDoctorListActivity.setExpertListBean(activity, GsonUtil.fromJson2(response, VisitingExpertListBean.class));
            if (AppointmentDutyDoctorListActivity.getExpertListBean(activity) != null) {
                AppointmentDutyDoctorListActivity.setDoctorList(activity, AppointmentDutyDoctorListActivity.getExpertListBean(activity).getData());
                // The adapter is refreshed only when both the bean and its data list are non-null.
                if (AppointmentDutyDoctorListActivity.getDoctorList(activity) != null) {
                    AppointmentDutyDoctorListActivity.refreshAdapter(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
