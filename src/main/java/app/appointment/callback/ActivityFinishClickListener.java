/*
 * Click listener that closes the hospital appointment activity it holds whenever any view it is
 * attached to is clicked.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.OnLineAppointmentForHospitalActivity;

public class ActivityFinishClickListener implements View.OnClickListener {
    public final OnLineAppointmentForHospitalActivity activity;

    public ActivityFinishClickListener(OnLineAppointmentForHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
