/*
 * Passes taps on a schedule list row to the offline face-inquiry doctor screen's
 * handleScheduleClick. It supplies the activity held by the owning callback and the tapped
 * position.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;

public class OfflineFaceInquiryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OfflineFaceInquiryCallback owner;

    public OfflineFaceInquiryItemClickListener(OfflineFaceInquiryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OfflineFaceInquiryDoctorInfoActivity.handleScheduleClick(owner.activity, position);
    }
}
