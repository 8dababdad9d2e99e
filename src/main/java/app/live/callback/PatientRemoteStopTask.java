/*
 * Runnable that tells the patient-remote activity's surface root layout to show all its audio
 * windows; unlike the RTC tasks, it has no destroyed-flag check.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;

public class PatientRemoteStopTask implements Runnable {
    public final PatientRemoteLiveRoomActivity activity;

    public PatientRemoteStopTask(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.serviceConnectHelper.getSurfaceRootLayout().showAllAudioWindows();
    }
}
