// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMMessageListener (not served). Registered with
// EMClient.getInstance().chatManager().addMessageListener(..); the local stand-in calls
// onMessageReceived / onCmdMessageReceived on the main thread when a message is delivered to the
// logged-in user (EMChatManager.deliverMessage).
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);

    void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks);

    void onReadAckForGroupMessageUpdated();
}
