/*
 * Runnable that moves the shared surface layout under the activity's video root, clears the paused
 * flag and restores the mic state, unless the static destroyed flag is set.
 */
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

        // A view has only one parent, so the layout leaves any other parent before being added at
        // index 0, behind the root's other children.
        if (activity.serviceConnectHelper.getSurfaceRootLayout().getParent() !=
                activity.videoViewRoot) {
            if (activity.serviceConnectHelper.getSurfaceRootLayout().getParent() != null)
                activity.serviceConnectHelper.removeSurfaceRootFromParent();
            activity.videoViewRoot
                    .addView(activity.serviceConnectHelper.getSurfaceRootLayout(), 0);
        }
        activity.paused = false;

        // In a call restoreMicState is used; otherwise the stored micMuted flag goes to the engine
        // and, on a 0 result, to the menu icon.
        if (PhoneCallStatusHelper.isInCall(activity)) {
            activity.restoreMicState();
        } else {
            // Resume muted status for audio.
            if (activity.serviceConnectHelper.getRtcEngine()
                    .muteLocalAudioStream(activity.micMuted) == 0
                    && activity.menuRoot != null) {
                activity.menuRoot
                        .setMicMute(activity.micMuted);
            }
        }
    }
}
