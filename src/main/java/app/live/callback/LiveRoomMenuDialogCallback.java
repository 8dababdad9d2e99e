/*
 * Dialog listener for a live room menu: the third button only clears the activity's dialog-showing
 * flag, the second clears it and then opens the camera with a null button argument, and the first
 * does nothing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LiveRoomMenuDialogCallback implements DialogHelp.VideoDialogListener {
    public final LiveRoomActivity activity;

    public LiveRoomMenuDialogCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton3Click() {
        LiveRoomActivity.setDialogShowing(this.activity, false);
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
