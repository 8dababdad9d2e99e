// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroupReadAck (not served): a read receipt of
// a group message (named by EMMessageListener.onGroupMessageRead).
package com.hyphenate.chat;

public class EMGroupReadAck {
    private final String msgId;
    private final String from;

    public EMGroupReadAck(String msgId, String from) {
        this.msgId = msgId;
        this.from = from;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }
}
