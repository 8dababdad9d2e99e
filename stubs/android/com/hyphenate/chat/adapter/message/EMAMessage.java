// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.adapter.message.EMAMessage (not served): the
// adapter-level message (sender, receiver, body, chat type as the ordinal of EMMessage.ChatType) that
// the app builds local received messages from (new EMMessage(EMAMessage)).
package com.hyphenate.chat.adapter.message;

public class EMAMessage {
    private final String from;
    private final String to;
    private final EMAMessageBody body;
    private final int chatType;

    private EMAMessage(String from, String to, EMAMessageBody body, int chatType) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.chatType = chatType;
    }

    public static EMAMessage createReceiveMessage(String from, String to, EMAMessageBody body, int chatType) {
        return new EMAMessage(from, to, body, chatType);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMAMessageBody getBody() {
        return body;
    }

    public int getChatType() {
        return chatType;
    }
}
