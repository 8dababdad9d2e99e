/*
 * Runnable that shows a chat message as a bubble on the room's menu: text bodies show their text
 * and image bodies show a fixed label. Other body types show nothing.
 */
package app.live.callback;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;

public class ShowMessageTask implements Runnable {
    public final PatientRemoteLiveRoomActivity activity;
    public final EMMessage message;

    public ShowMessageTask(PatientRemoteLiveRoomActivity activity, EMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        message.getIntAttribute("unread_count", -1);
        EMMessageBody body = message.getBody();
        if (body instanceof EMTextMessageBody) {
            String messageContent = ((EMTextMessageBody) body).getMessage();
            activity.menuRoot.showMessageBubble(messageContent);
        } else if (body instanceof EMImageMessageBody) {
            // An image body has no text, so a fixed label is shown in its place.
            activity.menuRoot.showMessageBubble("[图片]");
        }
    }
}
