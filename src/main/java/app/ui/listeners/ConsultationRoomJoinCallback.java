/*
 * Receives the result of joining a Hyphenate chat room for the consultation detail screen and only
 * logs it. Success logs the room id, and failure logs the error code and message. Neither path
 * changes the activity.
 */
package app.ui.listeners;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

/**
 * 房间加入结果
 */
public class ConsultationRoomJoinCallback implements EMValueCallBack<EMChatRoom> {

    public final ConsultationDetailActivity activity;

    public ConsultationRoomJoinCallback(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        SocketLogger.logVideoInfo("ConsultationDetailActivity", String.format("ease room 加入成功  id = %s", emChatRoom.getId()));
    }

    @Override
    public void onError(int i, String s) {
        SocketLogger.logVideoInfo("ConsultationDetailActivity", String.format("ease room 加入失败  code = %d, msg = %s", i, s));
    }
}
