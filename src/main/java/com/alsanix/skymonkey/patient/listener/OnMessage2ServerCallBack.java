package com.alsanix.skymonkey.patient.listener;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;

import app.net.NetworkCallback;

/**
 * Results arrive through onSendSuccess and onSendFailed. The inherited onSuccess and onError are
 * deprecated and do nothing.
 */
public abstract class OnMessage2ServerCallBack implements NetworkCallback {
    public abstract void onSendFailed(EaseChatMessageList messageList, EMMessage message);

    public abstract void onSendSuccess(EaseChatMessageList messageList, EMMessage message, String msgId);

    @Deprecated
    @Override
    public void onSuccess(String json) {

    }

    @Deprecated
    @Override
    public void onError(Exception e) {

    }
}
