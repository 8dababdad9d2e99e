// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMessage (not served): one IM message with its
// body, sender/receiver, direction, chat type, status, read/ack flags and the app's own attributes
// (ext). The create*SendMessage factories make a message from the logged-in user (null when the file
// of a file message does not exist, as the SDK answers). The Type order is the SDK's, since the app's
// server stores message types as their ordinals. Parcelled by id: it is looked up again through the
// chat manager when read back.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.adapter.message.EMAMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage implements Parcelable {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private String msgId = String.valueOf(NEXT_ID.incrementAndGet());
    private Type type;
    private EMMessageBody body;
    private String from;
    private String to;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private volatile Status status = Status.CREATE;
    private long msgTime = System.currentTimeMillis();
    private boolean acked;
    private boolean delivered;
    private boolean unread;
    private int progress;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        String user = EMClient.getInstance().getCurrentUser();
        if (direct == Direct.SEND) {
            from = user;
        } else {
            to = user;
            unread = true;
        }
    }

    /**
     * A received message made from the adapter-level message (sender, receiver, body and chat type).
     */
    public EMMessage(EMAMessage message) {
        // In this stub the adapter message's sender, receiver, body and chat type are copied into
        // a new message, whereas the SDK's EMMessage wraps the adapter message object itself.
        this(message.getBody().getType(), Direct.RECEIVE);
        from = message.getFrom();
        to = message.getTo();
        body = message.getBody().toMessageBody();
        ChatType[] chatTypes = ChatType.values();
        int index = message.getChatType();
        chatType = index >= 0 && index < chatTypes.length ? chatTypes[index] : ChatType.Chat;
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSend(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        File file = existing(imagePath);
        if (file == null) {
            return null;
        }
        EMImageMessageBody body = new EMImageMessageBody(file);
        body.setSendOriginalImage(sendOriginalImage);
        return createSend(Type.IMAGE, body, to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        File file = existing(filePath);
        return file == null ? null : createSend(Type.VOICE, new EMVoiceMessageBody(file, timeLength), to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        File file = existing(videoPath);
        return file == null ? null
                : createSend(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength, file.length()), to);
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        File file = existing(filePath);
        return file == null ? null : createSend(Type.FILE, new EMNormalFileMessageBody(file), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress,
                                                      String to) {
        return createSend(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude), to);
    }

    private static EMMessage createSend(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.body = body;
        message.to = to;
        return message;
    }

    private static File existing(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            EMLog.e("EMMessage", "file does not exist: " + path);
            return null;
        }
        return file;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    /**
     * The conversation the message belongs to: the other user of a one-to-one chat, else the group
     * or room.
     */
    public String conversationId() {
        if (chatType == ChatType.Chat && direct == Direct.RECEIVE) {
            return from;
        }
        return to;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public int progress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public synchronized void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    public synchronized void setAttribute(String name, long value) {
        attributes.put(name, value);
    }

    public synchronized void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public synchronized String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value == null) {
            throw missing(name);
        }
        return value.toString();
    }

    public synchronized String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value != null ? value.toString() : defaultValue;
    }

    public synchronized int getIntAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof Number)) {
            throw missing(name);
        }
        return ((Number) value).intValue();
    }

    public synchronized int getIntAttribute(String name, int defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public synchronized boolean getBooleanAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof Boolean)) {
            throw missing(name);
        }
        return (Boolean) value;
    }

    public synchronized boolean getBooleanAttribute(String name, boolean defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    private static HyphenateException missing(String name) {
        return new HyphenateException(EMError.GENERAL_ERROR, "attribute " + name + " not found");
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", type:" + type + ", direct:" + direct
                + ", status:" + status + ", body:" + body + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return EMClient.getInstance().chatManager().getMessage(in.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
