/*
 * Passes the position of a tapped row in the patient list to MyDoctorActivity.selectPatient.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.MyDoctorActivity;

/**
 * A patient of the horizontal list in {@link MyDoctorActivity}: marks that patient as the selected
 * one.
 */
public class MyDoctorPatientItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyDoctorActivity activity;

    public MyDoctorPatientItemClickListener(MyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter and view arguments play no part; the activity alone decides what selecting
        // the patient at this position changes.
        MyDoctorActivity.selectPatient(activity, position);
    }
}
