/*
 * Background thread that converts the IM history JSON into EMMessage objects. It records the title
 * in JKImActivity's static titleText, refreshes the shared user cache from the member list and
 * builds text, voice and image messages. It then posts JKImMessagesAppender to the UI thread, or
 * JKImFailureNotifier if anything throws.
 */
package app.im.callback;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.ImHistoryEntity;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Background thread to perform local message parsing.
 */
public class JKImHistoryParser extends Thread {
    public final ImErrorCallback owner;
    public final String json;

    public JKImHistoryParser(ImErrorCallback callback, String json) {
        super();
        this.owner = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A null parse result throws on getMembers and is reported through the catch below.
            ImHistoryEntity entity = GsonUtil.fromJson2(json, ImHistoryEntity.class);
            List<SimpleUser> simpleUsers = entity.getMembers();
            Logger.logInfo("ease", json);
            JKImActivity.titleText = entity.getTitle();
            // Users are cached before any message is built, so the cache stays updated even if a
            // later entry fails.
            JkUsersCacheHelper.getInstance().updateUsers(simpleUsers);
            List messages = new ArrayList();

            List<EaseMessage> easeMessages = entity.getData();
            if (easeMessages != null) {
                EaseMessage easeMessage;
                for (int i = 0; i < easeMessages.size(); i++) {
                    EMMessage message = null;
                    easeMessage = easeMessages.get(i);
                    EaseMessage.Ext ext = easeMessage.getExtFinal();
                    int msgType = ext.getType();
                    // Codes are matched against EMMessage.Type ordinals. An unmatched code yields
                    // no message, and the entry is dropped.
                    if (msgType == EMMessage.Type.TXT.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createTextMessage(ext.getContent(), false);
                    } else if (msgType == EMMessage.Type.VOICE.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createVoiceMessage(ext.getContent(), ext.getDuration(), false);
                    } else if (msgType == EMMessage.Type.IMAGE.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createImageMessage(ext.getContent(), ext.getW(), ext.getH(), false);
                    }
                    if (message == null) {
                        continue;
                    }
                    // The sender check uses substring containment against the activity's userName.
                    // Direction is SEND only when that holds and chatEnv is 0, so chatEnv 2 from
                    // the user renders as received.
                    boolean sent = easeMessage.getFrom().contains((((BaseManagerStackActivity) owner.activity).userName));
                    boolean isService = ext.getChatEnv() != 0;
                    message.setDirection((sent && !isService) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
                    message.setTo(easeMessage.getTo());
                    message.setFrom(easeMessage.getFrom());
                    message.setMsgId(easeMessage.getMsgId());
                    message.setMsgTime(easeMessage.getTimestamp());
                    message.setAttribute("chatEnv", ext.getChatEnv());
                    messages.add(message);
                }
            }
            // Only a fully converted batch reaches the UI. An exception on any entry takes the
            // error path instead, and no messages are appended.
            owner.activity.runOnUiThread(new JKImMessagesAppender(this, messages));
        } catch (Exception e) {
            e.printStackTrace();
            owner.activity.runOnUiThread(new JKImFailureNotifier(this, e));
        }
    }
}
