/*
 * Receives the outcome of joining a chat room. On success the fragment's title bar shows the
 * room's name; on failure the error code and text are logged with the fragment's userId.
 */
package app.common.chat.callback;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

/**
 * Result of the chat fragment joining its chat room: the room's name becomes the title.
 */
public class JoinChatRoomCallback implements EMValueCallBack<EMChatRoom> {
    public final EaseChatFragment fragment;

    public JoinChatRoomCallback(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EMChatRoom room) {
        // The result may arrive after the fragment has left its activity or before its title bar
        // exists. A room with no name leaves the current title unchanged.
        if (fragment.getActivity() != null && fragment.titleBar != null && room.getName() != null) {
            fragment.titleBar.setTitle(room.getName());
        }
    }

    @Override
    public void onError(int error, String errorMsg) {
        Logger.logInfo("im_ease_tag", "join chat room " + fragment.userId + " failed: " + error + " " + errorMsg);
    }
}
