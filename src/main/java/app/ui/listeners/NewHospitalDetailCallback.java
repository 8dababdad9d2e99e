/*
 * Network callback for the hospital detail screen. It dismisses the loading HUD and parses the
 * JSON into a HospitalDetailBean stored on the activity. When parsing yields a bean, it passes the
 * bean's first-department expert list through the activity's helpers before binding the page.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class NewHospitalDetailCallback implements NetworkCallback {

    public final NewHospitalDetailActivity activity;

    public NewHospitalDetailCallback(NewHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        // Errors only dismiss the HUD, and no stored detail is changed.
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        NewHospitalDetailActivity.setHospitalDetail(activity, GsonUtil.fromJson2(result, HospitalDetailBean.class));
        Logger.logInfo("NewHospitalDetailActivi", "mHospitalDetailBean:" + NewHospitalDetailActivity.getHospitalDetail(activity));
        // A null bean skips every later step, leaving the expert list, doctor list and bound views
        // untouched.
        if (NewHospitalDetailActivity.getHospitalDetail(activity) != null) {
            NewHospitalDetailActivity
                    .setExpertList(activity, NewHospitalDetailActivity.getHospitalDetail(activity).getFirstDeptExpertList());
            // setDoctorList then receives whatever getExpertList returns after this step has run.
            NewHospitalDetailActivity.runSyncModifyTimestamps(activity);
            NewHospitalDetailActivity
                    .setDoctorList(activity, NewHospitalDetailActivity.getExpertList(activity));
            NewHospitalDetailActivity.runBindHospitalDetail(activity);
        }
    }
}
