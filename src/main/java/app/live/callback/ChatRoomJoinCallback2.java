/*
 * Handles the result of joining the IM chat room for the patient-remote helper. Success marks the
 * expert as joined and, when the live room is waiting on chat, posts PatientRemoteJoinTask to the
 * helper's handler; failure is logged and, for code 201, IM login is started again through
 * registerEaseCallbacks.
 */
package app.live.callback;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class ChatRoomJoinCallback2 implements EMValueCallBack<EMChatRoom> {
    public final PatientRemoteVideoServiceConnectHelper helper;

public ChatRoomJoinCallback2(PatientRemoteVideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
      // Both callbacks check the static destroyed flag first, so a helper that has been torn down
      // is left alone.
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      helper.expertJoined = true;
      SocketLogger.logVideoInfo("PatientRemote", String.format("IM room 加入成功  id = %s", emChatRoom.getId()));
      if (helper.liveRoomActivity != null && helper.liveRoomActivity.isChatPending()) {
        helper.handler.post(new PatientRemoteJoinTask(this));
      }
    }
    @Override
    public void onError(int code, String message) {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      SocketLogger.logVideoInfo("PatientRemote", String.format("IM room 加入失败  code = %d, msg = %s", code, message));
      if (code == 201) {
        SocketLogger.logVideoInfo("PatientRemote", "准备登录IM..");
        PatientRemoteVideoServiceConnectHelper.registerEaseCallbacks(helper);
      }
    }
  }
