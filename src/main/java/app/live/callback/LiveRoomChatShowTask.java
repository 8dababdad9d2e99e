/*
 * Switches the live room into its chat view: shows the time view, closes the input menu and
 * keyboard, expands the video surface, hides the chat title and menu, then clears the message list
 * and requests the history again.
 */
package app.live.callback;

import android.view.View;

import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;

public class LiveRoomChatShowTask implements Runnable {
    public final LiveRoomActivity activity;
    public final ChatFragment chatFragment;

    public LiveRoomChatShowTask(LiveRoomActivity activity, ChatFragment chatFragment) {
      this.activity = activity;
      this.chatFragment = chatFragment;
    }
    @Override
    public void run() {
      // Exits early once the video helper is destroyed, because every step below goes through the
      // service helper and its views.
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      LiveRoomActivity.getTimeView(activity).setVisibility(View.VISIBLE);
      LiveRoomActivity.getServiceHelper(activity).getChatFragment().inputMenu.hideMenu();
      LiveRoomActivity.getServiceHelper(activity).getChatFragment().hideKeyboard();
      LiveRoomActivity.getServiceHelper(activity).getSurfaceRoot().animateExpand();
      activity.setChatTitleVisible(false);

      LiveRoomActivity.getMenuRoot(activity).hide();
      EaseChatMessageList messageList = chatFragment.getMessageList();
      if (messageList != null) {
        // The reset comes before requestChatHistory so the history appended later by
        // ChatMessagesDisplayTask does not stack on old entries.
        messageList.reset();
      }

      LiveRoomActivity.requestChatHistory(activity, messageList);
      activity.updateChatMessageCount();
    }
  }
