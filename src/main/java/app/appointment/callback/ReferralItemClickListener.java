package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralFormActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralListResponseBean;

public class ReferralItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final AppointReferralListCallback host;

    public ReferralItemClickListener(AppointReferralListCallback host) { this.host = host; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's adapter, not the adapter argument, so both must
        // hold the same list.
        AppointReferralListResponseBean.DataBean data =
                AppointmentReferralActivity.getListAdapter(host.activity).getData().get(position);
        AppointmentReferralFormActivity.start(host.activity, data);
    }
}
