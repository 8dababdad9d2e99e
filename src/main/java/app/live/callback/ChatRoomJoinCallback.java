/*
 * Takes the result of joining the IM chat room for a VideoServiceConnectHelper and updates that
 * helper. Both callbacks do nothing once the static VideoServiceConnectHelper.isDestroyed flag is
 * set, so results that arrive after teardown are dropped. On success the follow-up runs through a
 * RoomJoinRetryTask posted to the helper's handler. On error code 201, the stored IM login status
 * is cleared and a new login is started through the helper.
 */
package app.live.callback;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;

public class ChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
    /**
     * The helper whose joined flag, activity, handler and login this callback drives;
     * RoomJoinRetryTask reads it back through this field.
     */
    public final VideoServiceConnectHelper helper;

    public ChatRoomJoinCallback(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            // The joined flag is set before anything else. the chat panel is opened through the main
            // handler only if the activity exists and a chat open is pending.
            VideoServiceConnectHelper.setImRoomJoined(helper, true);
            SocketLogger.logVideoInfo("VideoServiceConnectHelper", String.format("IM room 加入成功  id = %s", emChatRoom.getId()));
            if (VideoServiceConnectHelper.getLiveRoomActivityOf(helper) != null && VideoServiceConnectHelper.getLiveRoomActivityOf(helper).isChatPending()) {
                // The task runs later on the handler's thread. It reads the activity again and
                // rechecks the destroyed flag before it calls checkRequiredPermissions.
                VideoServiceConnectHelper.getHandlerOf(helper).post(new RoomJoinRetryTask(ChatRoomJoinCallback.this));
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            SocketLogger.logVideoInfo("VideoServiceConnectHelper", String.format("IM room 加入失败  code = %d, msg = %s", i, s));
            Logger.logInfo("video_log_tag", String.format("IM Room 加入失败 joinChatRoom() -> code = %d, msg = %s", i, s));
            // Only code 201 leads to a new login, and the login status is set to false before
            // loginEaseOf is called. Any other code is only logged, and the joined flag is not
            // changed.
            if (i == 201) {
                SocketLogger.logVideoInfo("VideoServiceConnectHelper", "准备登录IM..");
                JKUser.getInstance().setEasemobLoginStatus(false);
                VideoServiceConnectHelper.loginEaseOf(helper);
            }
        }
    }
}
