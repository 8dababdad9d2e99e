/*
 * Receives the IM login result for the patient-remote helper: success joins the helper's IM room
 * through joinEaseRoomOf, and failure calls registerEaseCallbacks again. With
 * ChatRoomJoinCallback2 this forms a login-then-join sequence.
 */
package app.live.callback;

import com.hyphenate.EMCallBack;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class ImLoginCallback2 implements EMCallBack {
    public final PatientRemoteVideoServiceConnectHelper helper;

public ImLoginCallback2(PatientRemoteVideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void onSuccess() {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      SocketLogger.logVideoInfo("PatientRemote", "登录IM成功");
      PatientRemoteVideoServiceConnectHelper.joinEaseRoomOf(helper, helper.getImRoomId());
    }
    @Override
    public void onError(int code, String message) {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      SocketLogger.logVideoInfo("PatientRemote", "IM登录失败 code:" + code + "  message:" + message);
      // Code 204, logged as a missing user, ends the attempt; any other error code calls
      // registerEaseCallbacks again, with no retry limit kept in this class.
      if (code == 204) {
        SocketLogger.logVideoInfo("PatientRemote", "IM登录失败 用户不存在");
        return;
      }
      PatientRemoteVideoServiceConnectHelper.registerEaseCallbacks(helper);
    }
    @Override
    public void onProgress(int progress, String status) {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
    }
  }
