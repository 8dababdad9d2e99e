/*
 * Runnable that hides the patients screen's top alert view by setting it to GONE. It touches a
 * view, so it must run on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;

public class ManOfPatientsAlertHideRunnable implements Runnable {

    public final ManOfPatientsActivity activity;

    public ManOfPatientsAlertHideRunnable(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAlertTop.setVisibility(View.GONE);
    }
}
