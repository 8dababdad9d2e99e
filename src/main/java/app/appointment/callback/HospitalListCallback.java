/*
 * Fills the online-appointment hospital list from a network reply. It toggles the recycler view
 * and the empty layout so that exactly one of them is visible.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.OnLineAppointmentForHospitalActivity;
import com.alsanix.skymonkey.patient.bean.OnlineAppointHospitalResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import app.net.NetworkCallback;

public class HospitalListCallback implements NetworkCallback {
    public final OnLineAppointmentForHospitalActivity activity;
    public HospitalListCallback(OnLineAppointmentForHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // A failed request shows the same empty state as an unusable reply.
        activity.recyclerView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String data) {
        OnlineAppointHospitalResponseBean onlineAppointHospitalResponseBean = GsonUtil.fromJson2(data, OnlineAppointHospitalResponseBean.class);

        // A null bean or a null data list means there is nothing to show. An empty but non-null
        // list still takes the other branch, so it shows an empty recycler view rather than the
        // empty layout.
        if (onlineAppointHospitalResponseBean == null || onlineAppointHospitalResponseBean.getData() == null) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
            activity.hospitalAdapter.setNewData(onlineAppointHospitalResponseBean.getData());
        }
    }
}
