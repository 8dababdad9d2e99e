package com.alsanix.skymonkey.patient.listener;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;

import app.net.NetworkCallback;

/**
 * Results arrive through the onMessageSent overloads. The inherited onSuccess and onError are
 * deprecated and do nothing.
 */
public abstract class OnMessage2ServerCallBack implements NetworkCallback {
    public abstract void onMessageSent(EaseChatMessageList message, EMMessage errorMessage);

    public abstract void onMessageSent(EaseChatMessageList message, EMMessage errorMessage, String errorMsg);

    @Deprecated
    @Override
    public void onSuccess(String json) {

    }

    @Deprecated
    @Override
    public void onError(Exception e) {

    }
}
