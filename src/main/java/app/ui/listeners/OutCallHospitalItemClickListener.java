/*
 * Opens OfflineFaceInquiryDoctorListActivity for the tapped hospital and passes that entry's code.
 * The position indexes the data of the response bean stored on the DoctorOutCallHosipitalActivity
 * held by the DoctorOutCallHospitalCallback, not the adapter's own data. Both lists therefore have
 * to share the same order.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;

public class OutCallHospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DoctorOutCallHospitalCallback host;

    public OutCallHospitalItemClickListener(DoctorOutCallHospitalCallback host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OfflineFaceInquiryDoctorListActivity.start(host.activity
                , DoctorOutCallHosipitalActivity.getResBean(host.activity).getData().get(position).getCode());

    }
}
