/*
 * Network callback for a token request on a given channel. On success it hides the loading view
 * and parses the JSON into an AgoraTokenBean. It stamps the bean with the stored channel id and
 * the patient's uid, then starts the call through the PatientRemoteVideoServiceConnectHelper
 * singleton. Afterwards it caches the patient, the ordering doctor and the part-in doctor as
 * SimpleUser records tagged "00", "10" and "20". A finishing activity makes both callbacks no-ops.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public final class TokenLoadCallback implements NetworkCallback {
    public final BaseManagerStackActivity activity;
    public final String channelId;

    public TokenLoadCallback(BaseManagerStackActivity activity, String channelId) {
        this.activity = activity;
        this.channelId=channelId;
    }

    @Override
    public void onError(Exception e) {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.hideLoading();
    }

    @Override
    public void onSuccess(String responseString) {
        if (this.activity.isFinishing()) {
            return;
        }
        try {
            this.activity.hideLoading();

            AgoraTokenBean responseBean = GsonUtil.fromJson2(responseString, AgoraTokenBean.class);
            responseBean.setChannelId( this.channelId);
            // A response without a patient throws here, before startCall, and falls through to
            // onError.
            responseBean.setVideoPatientUid(responseBean.getPatient().getUid());
            PatientRemoteVideoServiceConnectHelper.getInstance().startCall(responseBean);

            // 保存im的用户资料
            AgoraTokenBean.Patient patient = responseBean.getPatient();
            AgoraTokenBean.Expert orderDoctor = responseBean.getOrderDoctor();
            AgoraTokenBean.OtherDoctor otherDoctor = responseBean.getPartInDoctor();

            // These saves run after startCall. A missing patient field or ordering doctor here
            // still reaches onError, but by then the call has already been started.
            JkUsersCacheHelper.getInstance().saveUser(new SimpleUser(patient.getImage(), patient.getUid(), patient.getName(), patient.getSex(), "00"));
            JkUsersCacheHelper.getInstance().saveUser(new SimpleUser(orderDoctor.getImage(), orderDoctor.getUid(), orderDoctor.getName(), orderDoctor.getSex(), "10"));
            // The part-in doctor has its own try, so a missing one only prints a stack trace
            // instead of triggering onError.
            try {
                JkUsersCacheHelper.getInstance().saveUser(new SimpleUser(otherDoctor.getImage(), otherDoctor.getUid(), otherDoctor.getName(), otherDoctor.getSex(), "20"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(null);
        }
    }
}
