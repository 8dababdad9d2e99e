/*
 * Shows a preview bubble for an incoming IM message on the live room's menu: a text body shows its
 * text and an image body shows a fixed image label.
 */
package app.live.callback;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;

public class LiveRoomMessagePreviewTask implements Runnable {
    public final LiveRoomActivity activity;
    public final EMMessage message;

public LiveRoomMessagePreviewTask(LiveRoomActivity activity, EMMessage message) {
      this.activity = activity;
      this.message = message;
    }

    @Override
    public void run() {
      message.getIntAttribute("unread_count", -1);

      // Dispatch is by body class; voice, file or other bodies match neither branch and show no
      // bubble.
      EMMessageBody messageBody = message.getBody();
      if (messageBody instanceof EMTextMessageBody) {
        // 展示文本
        EMTextMessageBody textMessageBody = (EMTextMessageBody) messageBody;
        String text = textMessageBody.getMessage();
        LiveRoomActivity.getMenuRoot(activity).showMessageBubble(text);
      } else if (messageBody instanceof EMImageMessageBody) {
        // 展示图片
        LiveRoomActivity.getMenuRoot(activity).showMessageBubble("[图片]");
      }
    }
  }
