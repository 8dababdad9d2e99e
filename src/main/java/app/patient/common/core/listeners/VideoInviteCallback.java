/*
 * Fetches the pending video invitations and stores the answer on the main screen. The JSON is
 * parsed with GsonUtil into an AppointmentBean, and the bean and its records are assigned
 * together, so the two always come from the same reply.
 */
package app.patient.common.core.listeners;

import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * Pending video invitations: the answer is kept on the main screen as its appointment bean and
 * its list of records. Errors leave both as they were.
 */
public class VideoInviteCallback implements NetworkCallback {
    public final MainActivity activity;

    public VideoInviteCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppointmentBean bean = GsonUtil.fromJson2(response, AppointmentBean.class);
        // fromJson2 can yield null for a reply it cannot parse, and in that case both fields keep
        // their previous values.
        if (bean != null) {
            activity.mAppointmentBean = bean;
            // The records are whatever bean.getData() returns, which may be null even when the
            // bean itself is present.
            activity.mRecords = bean.getData();
        }
    }

    @Override
    public void onError(Exception e) {
        // The concatenation "" + e turns the exception into text even when e is null.
        Logger.logInfo("VideoInvite", "" + e);
    }
}
