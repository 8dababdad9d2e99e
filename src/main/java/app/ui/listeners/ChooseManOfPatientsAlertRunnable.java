/*
 * Runnable that hides the chooser activity's top alert view by setting it to GONE. Unlike
 * INVISIBLE, GONE also frees the view's layout space.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

public class ChooseManOfPatientsAlertRunnable implements Runnable {

    public final ChooseManOfPatientsActivity activity;

    public ChooseManOfPatientsAlertRunnable(ChooseManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAlertTop.setVisibility(View.GONE);
    }
}
