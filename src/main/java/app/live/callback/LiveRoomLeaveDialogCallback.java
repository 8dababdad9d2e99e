/*
 * Dialog listener for leaving a live room: the third button only clears the activity's
 * dialog-showing flag, the second clears it and toggles voice with a null view argument, and the
 * first does nothing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LiveRoomLeaveDialogCallback implements DialogHelp.VideoDialogListener {
    public final LiveRoomActivity activity;

    public LiveRoomLeaveDialogCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton3Click() {
        LiveRoomActivity.setDialogShowing(this.activity, false);
    }

    @Override
    public void onButton2Click() {
        LiveRoomActivity.setDialogShowing(this.activity, false);
        this.activity.onVoiceSwitchClick(null);
    }

    @Override
    public void onButton1Click() {
    }
}
