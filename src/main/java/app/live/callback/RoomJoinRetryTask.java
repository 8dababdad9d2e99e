package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * Runs on the main handler after a successful IM room join, while the activity has a chat open
 * pending; opens the chat panel.
 */
public class RoomJoinRetryTask implements Runnable {
    public final ChatRoomJoinCallback owner;

    public RoomJoinRetryTask(ChatRoomJoinCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getLiveRoomActivityOf(owner.helper).checkRequiredPermissions();
        }
    }
}
