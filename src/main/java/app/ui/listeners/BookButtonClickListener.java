/*
 * Opens the medical book screen for the patient shown on the detail screen. The patient code is
 * read from the activity when the button is tapped, not when the listener is created.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;

/**
 * The "9K病历" button of the patient detail: opens the medical book of the shown patient.
 */
public class BookButtonClickListener implements View.OnClickListener {
    public final PatientDetailActivity activity;

    public BookButtonClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MedicalBookActivity.startForPatient(activity, PatientDetailActivity.getPatientCode(activity));
    }
}
