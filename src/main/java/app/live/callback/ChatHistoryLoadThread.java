/*
 * Parses chat-history JSON off the main thread, caches the listed members, rebuilds each history
 * entry as an EMMessage and posts the finished list to the UI thread. Control runs from
 * ChatHistoryCallback.onSuccess to run() here, then to ChatMessagesDisplayTask, which reaches the
 * target list through owner.
 */
package app.live.callback;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.ImHistoryEntity;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryLoadThread extends Thread {
  public final ChatHistoryCallback owner;
  public final String json;

  public ChatHistoryLoadThread(ChatHistoryCallback owner, String json) {
    this.owner = owner;
    this.json = json;
  }
  @Override
  public void run() {
    try {
      ImHistoryEntity entity = GsonUtil.fromJson2(json, ImHistoryEntity.class);
      List<SimpleUser> users = entity.getMembers();
      // Members are cached before the messages are built, so the user cache is updated even when
      // the data list turns out to be null.
      JkUsersCacheHelper.getInstance().updateUsers(users);

      List<EMMessage> msgList = new ArrayList<>();
      List<EaseMessage> easeMessages = entity.getData();
      if (easeMessages != null) {
        for (int i = 0; i < easeMessages.size(); i++) {
          EMMessage msg = null;
          EaseMessage easeMessage = easeMessages.get(i);
          EaseMessage.Ext ext = easeMessage.getExtFinal();
          // The ext type is compared with EMMessage.Type ordinals: TXT, VOICE and IMAGE each map
          // to a LiveRoomActivity factory, and any other value leaves msg null so the entry is
          // dropped.
          int msgType = ext.getType();
          if (msgType == EMMessage.Type.TXT.ordinal()) {
            msg = LiveRoomActivity.createPlainMessage(owner.activity, ext.getContent());
          } else if (msgType == EMMessage.Type.VOICE.ordinal()) {
            msg = LiveRoomActivity.createTypedMessage(owner.activity, ext.getContent(), ext.getDuration());
          } else if (msgType == EMMessage.Type.IMAGE.ordinal()) {
            msg = LiveRoomActivity.createExtraMessage(owner.activity, ext.getContent(), ext.getW(), ext.getH());
          }
          if (msg != null) {
            // Direction is SEND when the sender string contains the current user's name, otherwise
            // RECEIVE.
            msg.setDirection(easeMessage.getFrom().contains(((BaseManagerStackActivity) owner.activity).userName) ? EMMessage.Direct.SEND
                : EMMessage.Direct.RECEIVE);
            msg.setTo(easeMessage.getTo());
            msg.setFrom(easeMessage.getFrom());
            msg.setMsgId(easeMessage.getMsgId());
            msg.setMsgTime(easeMessage.getTimestamp());
            msg.setAttribute("chatEnv", ext.getChatEnv());
            msgList.add(msg);
          }
        }
      }

      // The list is handed to the UI thread because the list view must be changed there; the catch
      // below only prints, so a failed parse shows no history.
      owner.activity.runOnUiThread(new ChatMessagesDisplayTask(this, msgList));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
