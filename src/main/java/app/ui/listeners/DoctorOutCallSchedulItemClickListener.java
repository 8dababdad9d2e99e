/*
 * Handles a tap on an outpatient schedule row. If that schedule is open, it starts the offline
 * face-inquiry form; otherwise the activity shows its not-open dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.DoctorOutCallSchedulListActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;

public class DoctorOutCallSchedulItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DoctorOutCallSchedulListActivity activity;

    public DoctorOutCallSchedulItemClickListener(DoctorOutCallSchedulListActivity activity) { this.activity = activity; }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's own adapter at the tapped position, not from the
        // adapter argument.
        if (DoctorOutCallSchedulListActivity.getAdapter(activity).getData().get(position).isIsOpen()) {
            // The selected schedule item is passed to the form together with the value 6.
            OfflineFaceInquiryInfoFormActivity.start(activity, 6, DoctorOutCallSchedulListActivity.getAdapter(activity).getData().get(position));
        } else {
            DoctorOutCallSchedulListActivity.triggerNotOpenDialog(activity);
        }
    }
}
