/*
 * Turns one chat message into a server request sent to the address in url. sendMessage and
 * sendServiceMessage both copy the message id, sender, recipient, time and extension attributes
 * into an EaseMessageReq and post it. The first uses postJson with a CallbackRetryWrapper; the
 * second uses postJsonAsync with a CallbackWrapper and serviceType 1. queryMessage sends only the
 * message id as a query parameter, with a CallbackForwarder. Every HttpUtil call gets the sender
 * itself as its first argument, and it reports true from getBindTokenStatu.
 */
package app.chat.media;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMessageReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息发送的方法
 */
public class EaseMessageSender implements BindTokenStatus {
    /**
     * Starts at 0 and changes only through getAndIncrementRetryCount.
     */
    public int retryCount;
    public EMMessage message;
    /**
     * 走接口标识
     */
    public String url;

    public EaseMessageSender(EMMessage message, String url){
        this.message = message;
        this.url = url;
    }

    public static int getRetryCount(EaseMessageSender sender) {
        return sender.retryCount;
    }

    /**
     * 返回当前重试次数，然后加一
     */
    public static int getAndIncrementRetryCount(EaseMessageSender sender) {
        // Post-increment: with retryCount at 2 this returns 2 and leaves the field at 3.
        return sender.retryCount++;
    }

    public void sendMessage(NetworkCallback callback){
        EaseMessageReq msg = new EaseMessageReq();
        // These two fields are set only here; the service path leaves them at the request's
        // defaults and sets serviceType instead.
        msg.chatType = null;
        msg.client = 0L;
        msg.setMsgId(message.getMsgId());
        msg.setFrom(message.getFrom());
        msg.setTo(message.getTo());
        msg.setTimestamp(message.getMsgTime());
        EaseMessage.Ext extBean = new EaseMessage.Ext();
        msg.setExt(extBean);
        // One try covers every extension field, so if a read throws, the fields after it stay
        // unset and the request is still posted with the rest.
        try {
            extBean.setType(EaseLocalMessageCreateHelper.getMessageType(message));
            // Attributes missing from the message fall back to 0, or null for content.
            extBean.setDuration(message.getIntAttribute("duration",0));
            extBean.setContent(message.getStringAttribute("content",null));
            extBean.setChatEnv(message.getIntAttribute("chatEnv", 0));
            extBean.setW(message.getIntAttribute("w",0));
            extBean.setH(message.getIntAttribute("h",0));
        } catch (Exception ignored) {
        }
        HttpUtil.getInstance().postJson(this, url, msg,  new CallbackRetryWrapper(this, callback));
    }

    public void queryMessage(NetworkCallback callback){
        EMMessageBody body = message.getBody();
        if (body instanceof  EMTextMessageBody) {
            String s = ((EMTextMessageBody) body).getMessage();
            // Only text bodies are logged, with time, text and id; other body types go straight to
            // the query.
            Logger.logWarn(this, "time "+message.getMsgTime() + " message"
                + s + " id" + message.getMsgId());
        }
        Map<String, String> params = new HashMap<>();
        params.put("msgId", message.getMsgId());
        HttpUtil.getInstance().getJsonWithParams(this, url, params, new CallbackForwarder(this, callback));
    }

    /**
     * 以服务消息（serviceType 为 1）发送消息
     */
    public void sendServiceMessage(NetworkCallback callback){
        EaseMessageReq msg = new EaseMessageReq();
        msg.setMsgId(message.getMsgId());
        msg.setFrom(message.getFrom());
        msg.setTo(message.getTo());
        msg.setTimestamp(message.getMsgTime());
        msg.setServiceType(1);
        EaseMessage.Ext extBean = new EaseMessage.Ext();
        msg.setExt(extBean);
        try {
            extBean.setType(EaseLocalMessageCreateHelper.getMessageType(message));
            extBean.setDuration(message.getIntAttribute("duration",0));
            extBean.setContent(message.getStringAttribute("content",null));
            extBean.setChatEnv(message.getIntAttribute("chatEnv", 0));
            extBean.setW(message.getIntAttribute("w",0));
            extBean.setH(message.getIntAttribute("h",0));
        } catch (Exception ignored) {
        }
        HttpUtil.getInstance().postJsonAsync(this, url, msg,  new CallbackWrapper(this, callback));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
