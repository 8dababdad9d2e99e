/*
 * Deferred task that moves the remote video surface root into a new PatientRemoteLiveRoomActivity
 * launched from the given activity, and finishes that activity if it is an appointment detail
 * screen. It does nothing once the helper's static destroyed flag is set.
 */
package app.live.callback;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class RemoteSurfaceToActivityTask implements Runnable {
    public final BaseManagerStackActivity activity;
    public final PatientRemoteVideoServiceConnectHelper helper;

    public RemoteSurfaceToActivityTask(PatientRemoteVideoServiceConnectHelper helper,
                                       BaseManagerStackActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        SocketLogger.logVideoInfo("PatientRemote",
                "surfaceRoot2Activity() liveRoomActivity is null");
        // Detaching first lets the new activity attach the surface root, since an Android view can
        // have only one parent.
        this.helper.removeSurfaceRootFromParent();
        Intent intent = new Intent(this.activity, PatientRemoteLiveRoomActivity.class);
        this.activity.startActivity(intent);
        Activity current = this.activity;
        // Other activities stay on the back stack; one that is already finishing is not finished
        // again.
        if (current instanceof AppointmentDetailActivity && !current.isFinishing()) {
            this.activity.finish();
        }
    }
}
