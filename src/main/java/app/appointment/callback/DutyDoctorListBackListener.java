/*
 * Click listener for the back button of the expert list page. A click simply finishes the list
 * activity.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointmentDutyDoctorListActivity;

/**
 * @ClassName DutyDoctorListBackListener
 * @Description 专家列表页返回按钮点击监听
 */
public class DutyDoctorListBackListener implements View.OnClickListener {
    public final AppointmentDutyDoctorListActivity activity;

    public DutyDoctorListBackListener(AppointmentDutyDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
