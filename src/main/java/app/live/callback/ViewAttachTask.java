package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.manager.PhoneCallStatusHelper;

public class ViewAttachTask implements Runnable {
    public final PatientRemoteLiveRoomActivity activity;

    public ViewAttachTask(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        // A View can have only one parent, so it is detached from any old parent before addView.
        // Index 0 keeps it beneath the other children.
        if (PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getSurfaceRootLayout().getParent() !=
                PatientRemoteLiveRoomActivity.getVideoViewRoot(activity)) {
            if (PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getSurfaceRootLayout().getParent() != null)
                PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).removeSurfaceRootFromParent();
            PatientRemoteLiveRoomActivity.getVideoViewRoot(activity)
                    .addView(PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getSurfaceRootLayout(), 0);
        }
        activity.paused = false;

        // During a phone call the saved mic state is restored. Otherwise the mute is applied
        // again, and the menu follows only if the engine returns 0 and the menu exists.
        if (PhoneCallStatusHelper.isInCall(activity)) {
            activity.restoreMicState();
        } else {
            // Resume muted status for audio.
            if (PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getRtcEngine()
                    .muteLocalAudioStream(PatientRemoteLiveRoomActivity.isMicMuted(activity)) == 0
                    && PatientRemoteLiveRoomActivity.getMenuRoot(activity) != null) {
                PatientRemoteLiveRoomActivity.getMenuRoot(activity)
                        .setMicMute(PatientRemoteLiveRoomActivity.isMicMuted(activity));
            }
        }
    }
}
