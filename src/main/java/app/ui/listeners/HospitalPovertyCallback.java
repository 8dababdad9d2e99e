/*
 * Shows the poverty-relief hospitals sent in the request's answer. Each successful answer is
 * parsed into a list and shown through a newly created adapter, which is also stored on the
 * activity. Parse failures and request errors change nothing on screen.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HotHospitalRecommonAdapter;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

/**
 * The poverty-relief hospitals of the free clinic screen: the answer is a JSON list of hospitals
 * (HotHospitalListTypeToken), shown through a new HotHospitalRecommonAdapter. Errors leave the
 * list as it is.
 */
public class HospitalPovertyCallback implements NetworkCallback {
    public final HealthyVolunteerV2Activity activity;

    public HospitalPovertyCallback(HealthyVolunteerV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            // The type token gives Gson the element type of the list; it cannot be taken from a
            // plain List class.
            List<HotHospitalRecommanResponseBean.DataBean> hospitals = GsonUtil.listFromJson(s, new HotHospitalListTypeToken(this).getType());
            // A new adapter replaces the old one on every answer instead of updating its rows.
            activity.hotHospitalAdapter = new HotHospitalRecommonAdapter(R.layout.item_hot_hospital_list, hospitals);
            activity.hospitalListView.setAdapter(activity.hotHospitalAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
