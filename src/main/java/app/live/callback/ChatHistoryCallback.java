/*
 * Receives the chat-history network response and passes the raw JSON to a background
 * ChatHistoryLoadThread; the activity and message list kept here are read later by that thread and
 * by ChatMessagesDisplayTask.
 */
package app.live.callback;

import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;

import app.net.NetworkCallback;

public class ChatHistoryCallback implements NetworkCallback {
  public final LiveRoomActivity activity;
  public final EaseChatMessageList list;

  public ChatHistoryCallback(LiveRoomActivity activity, EaseChatMessageList list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void onSuccess(String result) {
    new ChatHistoryLoadThread(this, result).start();
  }

  @Override
  public void onError(Exception e) {
  }
}
