/*
 * Click listener that, for any tap on its view, calls
 * AppointmentCaseDetailFragment.callOpenPhotoPager on the held fragment with the fixed index 1;
 * the tapped view itself is not used.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentCaseDetailFragment;

public class AppointmentCaseClickListener1 implements View.OnClickListener {
    public final AppointmentCaseDetailFragment fragment;

    public AppointmentCaseClickListener1(AppointmentCaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppointmentCaseDetailFragment.callOpenPhotoPager(fragment, 1);
    }
}
