/*
 * Click listener that opens the fragment's photo pager at index 0 through a static accessor on the
 * fragment, whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentCaseDetailFragment;

public class AppointmentCaseClickListener implements View.OnClickListener {
    public final AppointmentCaseDetailFragment fragment;

    public AppointmentCaseClickListener(AppointmentCaseDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppointmentCaseDetailFragment.callOpenPhotoPager(fragment, 0);
    }
}
