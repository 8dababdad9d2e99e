/*
 * Handles the three buttons of a video dialog for the live room activity: the first does nothing,
 * the second and third clear the activity's poorNetworkDialogShown flag, and the second also calls
 * onCameraClick with a null button.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RoomDialogCallback implements DialogHelp.VideoDialogListener {
    public final PatientRemoteLiveRoomActivity activity;

    public RoomDialogCallback(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton1Click() {

    }

    @Override
    public void onButton2Click() {
        activity.poorNetworkDialogShown = false;
        activity.onCameraClick((VideoMenuButton) null);
    }

    @Override
    public void onButton3Click() {
        activity.poorNetworkDialogShown = false;
    }
}
