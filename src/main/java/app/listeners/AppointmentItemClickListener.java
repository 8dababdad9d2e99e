/*
 * Opens the appointment detail screen for a tapped row of the appointment list, passing the order
 * number of the item at that position.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;

public class AppointmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AppointmentFragment fragment;

    public AppointmentItemClickListener(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter rather than the adapter argument, so the position must
        // index that adapter's current data.
        String orderCode = AppointmentFragment.getAdapter(fragment).getData().get(position).getOrderNo();

        AppointmentDetailActivity.launch(fragment.getActivity(), orderCode);
    }
}
