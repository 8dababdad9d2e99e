/*
 * Network callback for a token request. On success it hides the loading indicator and parses the
 * JSON into an AgoraTokenBean. It then overwrites the bean's channel id with a fixed literal and
 * starts the call through the PatientRemoteVideoServiceConnectHelper singleton. Both callbacks do
 * nothing if the activity is finishing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public final class PatientTokenLoadCallback implements NetworkCallback {
    public final BaseManagerStackActivity activity;

    public PatientTokenLoadCallback(BaseManagerStackActivity activity) {
        this.activity = activity;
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
            responseBean.setChannelId("372711080452947968");
            PatientRemoteVideoServiceConnectHelper.getInstance().startCall(responseBean);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse or start failures reuse onError, which ignores its argument, so passing null
            // only hides the loading view again.
            onError(null);
        }
    }
}
