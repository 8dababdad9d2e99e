/*
 * Click listener that carries a position fixed at construction and passes it to
 * AppointmentCaseDetailFragment.callOpenPhotoPager on each tap, reaching the fragment through
 * holder.holder.fragment, the callback held by the item listener.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.AppointmentCaseDetailFragment;

public class AppointmentCaseIndexClickListener implements View.OnClickListener {
    public final AppointmentCaseItemClickListener holder;
    public final int index;

    public AppointmentCaseIndexClickListener(AppointmentCaseItemClickListener holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        AppointmentCaseDetailFragment.callOpenPhotoPager(holder.holder.fragment, index);
    }
}
