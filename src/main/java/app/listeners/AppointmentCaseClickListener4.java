/*
 * Click listener that, for any tap on its view, calls
 * AppointmentCaseDetailFragment.callOpenPhotoPager on the held fragment with the fixed index 4;
 * the tapped view itself is not used.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentCaseDetailFragment;

public class AppointmentCaseClickListener4 implements View.OnClickListener {
    public final AppointmentCaseDetailFragment fragment;

    public AppointmentCaseClickListener4(AppointmentCaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppointmentCaseDetailFragment.callOpenPhotoPager(fragment, 4);
    }
}
