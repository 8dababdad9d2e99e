/*
 * Runnable that hides the patient detail activity's alert layout by setting it GONE, so it also
 * gives up its layout space. It does not check whether the activity is finishing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;

public class HideAlertRunnable implements Runnable {

    public final PatientDetailActivity activity;

    public HideAlertRunnable(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAlertRl.setVisibility(View.GONE);
    }
}
