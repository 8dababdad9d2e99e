/*
 * Click handler that switches MainServiceFragment to its appointment tab and then asks the
 * appointment child fragment to reload its list.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;

public class MainServiceAppointmentClickListener implements View.OnClickListener {
    public final MainServiceFragment fragment;

    public MainServiceAppointmentClickListener(MainServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainServiceFragment.showAppointmentTab(fragment);
        // The child fragment is found by its "appointmentFragment" tag; if none is registered
        // under that tag, the tab still switches but nothing is reloaded.
        AppointmentFragment af = (AppointmentFragment) fragment.getChildFragmentManager().findFragmentByTag("appointmentFragment");
        if (af != null) af.loadAppointments();
    }
}
