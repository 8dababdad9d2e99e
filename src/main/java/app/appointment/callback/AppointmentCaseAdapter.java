/*
 * Dialog callback for the appointment form detail page. The negative callback opens the doctor
 * detail page for the doctor code stored in the activity's detail bean, and the positive callback
 * does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName AppointmentCaseAdapter
 * @Description 预约单详情页弹窗回调，点击后进入医生详情页
 */
public class AppointmentCaseAdapter implements DialogHelp.ConfirmListener {
    public final AppointFormDetailInfoActivity activity;

    public AppointmentCaseAdapter(AppointFormDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The doctor code is a string parsed with Integer.parseInt, so a null or non-numeric code
        // throws NumberFormatException here.
        NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorCode()), null);
    }
}
