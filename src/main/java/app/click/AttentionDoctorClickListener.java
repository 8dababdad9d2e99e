/*
 * Handles a tap on a doctor in the followed-doctor list. The doctor bean is posted on the default
 * EventBus first. The adapter's single selection then moves to this doctor, the list is redrawn,
 * and the top activity on the app stack is finished.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AttentionDoctorLsitAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;

import org.greenrobot.eventbus.EventBus;

public class AttentionDoctorClickListener implements View.OnClickListener {

    public final AttentionDoctorLsitAdapter adapter;
    public final OffLineDoctorListResponseBean.DataBean doctor;

    public AttentionDoctorClickListener(AttentionDoctorLsitAdapter attentionDoctorLsitAdapter, OffLineDoctorListResponseBean.DataBean dataBean) {
        this.adapter = attentionDoctorLsitAdapter;
        this.doctor = dataBean;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(this.doctor);

        // The old selection's flag is cleared before the identity check. Tapping the
        // already-selected doctor therefore clears its flag and returns, without redrawing or
        // closing the page, while the adapter still holds it as selected.
        if (adapter.getSelectedDoctor() != null) {
            adapter.getSelectedDoctor().setSelect(false);
        }

        if (adapter.getSelectedDoctor() == this.doctor) {
            return;
        }

        this.doctor.setSelect(true);
        AttentionDoctorLsitAdapter.setSelectedDoctorOf(adapter, this.doctor);
        adapter.notifyDataSetChanged();

        MyApp.stackInstance().finishActivitiesFromTop(1, true);
    }
}
