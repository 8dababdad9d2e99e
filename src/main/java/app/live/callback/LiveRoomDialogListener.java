/*
 * Routes the three button callbacks of a DialogHelp video dialog to a LiveRoomActivity: the second
 * button starts the activity's pay flow, and the first and third buttons have empty handlers.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LiveRoomDialogListener implements DialogHelp.VideoDialogListener {
    public final LiveRoomActivity activity;

    public LiveRoomDialogListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton2Click() {
        activity.startPayFlow();
    }

    @Override
    public void onButton3Click() {}

    @Override
    public void onButton1Click() {}
}
