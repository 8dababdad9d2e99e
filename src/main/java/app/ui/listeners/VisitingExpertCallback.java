/*
 * Parses the visiting-expert reply into a VisitingExpertListBean and stores it and its data list
 * on the activity. The volunteer adapter is set up only when the total count is not zero.
 * Exceptions are printed and dropped, and onError does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class VisitingExpertCallback extends OnStringCallBackSupportTime {
    public final HealthyVolunteerV2Activity activity;

    public VisitingExpertCallback(HealthyVolunteerV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String response, long time) {
        try {
            HealthyVolunteerV2Activity.setExpertList(activity, GsonUtil.fromJson2(response, VisitingExpertListBean.class));
            HealthyVolunteerV2Activity.setVolunteerList(activity, HealthyVolunteerV2Activity.getExpertList(activity).getData());
            // When the total count is 0, the data list is still stored but no adapter is set up.
            if (HealthyVolunteerV2Activity.getExpertList(activity).getTotalCount() != 0) {
                HealthyVolunteerV2Activity.setupVolunteerAdapterFor(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Exception e, long time) {
    }
}
