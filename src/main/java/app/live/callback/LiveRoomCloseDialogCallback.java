/*
 * Dialog listener for a live room: the third button toggles voice and the second opens the camera,
 * each after clearing the activity's dialog-showing flag; the first button does nothing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LiveRoomCloseDialogCallback implements DialogHelp.VideoDialogListener {
    public final LiveRoomActivity activity;

    public LiveRoomCloseDialogCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton3Click() {
        // The flag is cleared before the click handler runs, and that handler gets null as its
        // view argument.
        LiveRoomActivity.setDialogShowing(this.activity, false);
        this.activity.onVoiceSwitchClick(null);
    }

    @Override
    public void onButton2Click() {
        LiveRoomActivity.setDialogShowing(this.activity, false);
        this.activity.onOpenCameraClick((VideoMenuButton) null);
    }

    @Override
    public void onButton1Click() {
    }
}
