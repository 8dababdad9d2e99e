/*
 * Static helpers with no shared state, used by the chat screens. They map an int chat type to the
 * IM SDK's conversation type and build a big-expression text message. They also check external
 * storage and reduce a message to a one-line digest. The three storage checks all return the same
 * result, taken from isSdcardAvailable.
 */
package com.alsanix.easeui.utils;

import android.os.Environment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Shared chat helpers: the conversation type of the chat screens' chat type (0 one-to-one, 1 group,
 * else chat room), the big-expression message, and the storage check before recording or taking
 * pictures.
 */
public class EaseCommonUtils {
    /**
     * Any value other than 0 or 1, including negatives, maps to ChatRoom; for example, 2 and -1
     * both give ChatRoom.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 0) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 1) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    /**
     * A text message "[name]" that stands for the big expression with that identity code (attributes
     * em_is_big_expression and em_expression_id, as the chat rows and forwarding read them).
     */
    public static EMMessage createCardSendMessage(String toChatUsername, String name, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", toChatUsername);
        // Without an identity code, the message still carries em_is_big_expression=true but has no
        // em_expression_id attribute.
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        return message;
    }

    public static boolean isSdcardAvailable() {
        // True only when the state string equals MEDIA_MOUNTED exactly, so a read-only mount
        // reports false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardExist() {
        return isSdcardAvailable();
    }

    public static boolean isSdCardMounted() {
        return isSdcardAvailable();
    }

    /**
     * A message in one line, for notifications and rows that show no attachment: the text of a text
     * message, the address of a location, else the kind of message.
     */
    public static String getMessageDigest(EMMessage message) {
        // Every type not listed falls to the default file label. The casts rely on a TXT message
        // holding a text body and a LOCATION message holding a location body.
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case LOCATION:
                return "[位置] " + ((EMLocationMessageBody) message.getBody()).getAddress();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            default:
                return "[文件]";
        }
    }
}
