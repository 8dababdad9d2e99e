/*
 * Task that turns avatar mode off on the surface root reached through the live room activity's
 * service helper.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;

public class LiveRoomStopTask implements Runnable {
    public final LiveRoomActivity activity;

    public LiveRoomStopTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveRoomActivity.getServiceHelper(this.activity).getSurfaceRoot().disableAvatarMode();
    }
}
