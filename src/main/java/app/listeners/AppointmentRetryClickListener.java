/*
 * Retry button handler for the appointment list: a click calls the fragment's onHide, whatever
 * view was clicked.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;

public class AppointmentRetryClickListener implements View.OnClickListener {
    public final AppointmentFragment fragment;

    public AppointmentRetryClickListener(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onHide();
    }
}
