/*
 * Filters chat messages from the Hyphenate SDK for ConsultationDetailActivity. Every received
 * message is logged. A message is kept only if it is addressed to the activity's consultation
 * room, the activity's message list exists and its chatEnv attribute is 1 or 2. A kept message
 * gets role data, the expert image under av and the receive direction, and is then handed to the
 * activity's handler in a NewMessageVibrateRunnable. The other listener callbacks do nothing.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

public class ConsultationMessageListener implements EMMessageListener {
    public final ConsultationDetailActivity activity;

    public ConsultationMessageListener(ConsultationDetailActivity activity) { this.activity = activity; }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage eMMessage : list) { // 循环遍历当前收到的消息
            Logger.logInfo("ConsultationDetailActivity", "EMMessage " + eMMessage.toString());
            if (TextUtils.equals(eMMessage.getTo(), ConsultationDetailActivity.getImRoomId(activity))) { // 判断消息的接收方是否是当前会诊的聊天室
                // While the activity's message list is null, matching messages are dropped rather
                // than queued.
                if (ConsultationDetailActivity.getMessageList(activity) != null) {
                    // A missing chatEnv attribute yields -1, which fails the check below, so such
                    // messages are ignored.
                    int roleType = eMMessage.getIntAttribute("chatEnv", -1);
                    if (roleType == 2 || roleType == 1) {
                        EaseLocalMessageCreateHelper.setRoleAndSex(eMMessage, "10", 0);
                        eMMessage.setAttribute("av", ConsultationDetailActivity.getExpertImage(activity));
                        eMMessage.setDirection(EMMessage.Direct.RECEIVE);
                        // The work is posted to the activity's handler instead of being done
                        // inside this SDK callback.
                        activity.mHandler.post(new NewMessageVibrateRunnable(this, eMMessage));
                    }
                }
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {

    }

    @Override
    public void onReadAckForGroupMessageUpdated() {

    }

    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> map) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }
}
