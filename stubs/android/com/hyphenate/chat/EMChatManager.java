// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMChatManager (not served). Keeps the logged-in
// user's conversations in memory (one set per user, for the life of the process): sendMessage stores the
// message in its conversation and completes it (status SUCCESS, its callback's onSuccess) as the local
// host has nothing further to forward it to; without a login it fails with EMError.USER_NOT_LOGIN as the
// SDK does. deliverMessage is how a message for this user arrives (the host side, e.g. a doctor's reply
// in a test): it is stored as unread in its conversation and the message listeners get it on the main
// thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final String TAG = "EMChatManager";

    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    synchronized void switchUser(String user) {
        if (user == null) {
            conversations = new LinkedHashMap<>();
        } else {
            Map<String, EMConversation> map = conversationsByUser.get(user);
            if (map == null) {
                map = new LinkedHashMap<>();
                conversationsByUser.put(user, map);
            }
            conversations = map;
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations.values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public synchronized EMMessage getMessage(String messageId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationOf(message).insertMessage(message);
        EMCallBack callback = message.getMessageStatusCallback();
        if (!client.isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            EMLog.e(TAG, "sendMessage: not logged in");
            if (callback != null) {
                EMClient.runOnMain(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            }
            return;
        }
        // onProgress is never called here, even for messages with attachments, which Hyphenate's
        // SDK reports while uploading; the progress goes straight to 100.
        message.setProgress(100);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            EMClient.runOnMain(callback::onSuccess);
        }
    }

    /**
     * Sends the read receipt of a received message: marks it acked.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!client.isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        // Only the local flag changes and nothing is sent, unlike Hyphenate's ackMessageRead,
        // which sends the receipt through the server; an unknown id is ignored.
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    /**
     * Stores messages (e.g. history fetched by the app) in their conversations without notifying the
     * listeners.
     */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            conversationOf(message).insertMessage(message);
        }
    }

    /**
     * A message arriving for the logged-in user. It is marked received and unread; a command message
     * goes to onCmdMessageReceived only, any other is stored in its conversation (the sender's for a
     * one-to-one chat, the group or room for the others) and goes to onMessageReceived. Returns false,
     * and delivers nothing, when nobody is logged in.
     */
    public boolean deliverMessage(EMMessage message) {
        if (!client.isLoggedInBefore()) {
            EMLog.w(TAG, "deliverMessage: nobody is logged in");
            return false;
        }
        message.setDirection(EMMessage.Direct.RECEIVE);
        if (message.getTo() == null || message.getTo().isEmpty()) {
            message.setTo(client.getCurrentUser());
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setUnread(true);
        final List<EMMessage> messages = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : messageListeners) {
                EMClient.runOnMain(() -> listener.onCmdMessageReceived(new ArrayList<>(messages)));
            }
            return true;
        }
        conversationOf(message).insertMessage(message);
        for (EMMessageListener listener : messageListeners) {
            EMClient.runOnMain(() -> listener.onMessageReceived(new ArrayList<>(messages)));
        }
        return true;
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
        }
        return getConversation(message.conversationId(), type, true);
    }
}
