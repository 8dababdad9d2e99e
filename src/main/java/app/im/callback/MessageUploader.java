/*
 * Posts a sent chat message to the server as an EaseMessageReq with service type 2 and the given
 * service number. The caller's callback is wrapped in a RetryingCallback. retryCount lives on this
 * object, so retries through the same uploader share one counter.
 */
package app.im.callback;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMessageReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

/**
 * Helper class that posts a sent message to the chat server.
 */
public class MessageUploader implements BindTokenStatus {
    /**
     * Number of failed attempts so far, starting at 0.
     */
    public int retryCount;

    public EMMessage message;

    public String url;
    public String serviceNo;

    public MessageUploader(EMMessage message, String url, String serviceNo) {
        this.message = message;
        this.url = url;
        this.serviceNo = serviceNo;
    }

    public static int getRetryCount(MessageUploader uploader) {
        return uploader.retryCount;
    }

    public static int incrementRetryCount(MessageUploader uploader) {
        // Post-increment returns the count from before the increase; for example, it returns 0
        // while the field becomes 1.
        return uploader.retryCount++;
    }

    public void upload(NetworkCallback callback) {
        EaseMessageReq request = new EaseMessageReq();
        request.setMsgId(message.getMsgId());
        request.setFrom(message.getFrom());
        request.setTo(message.getTo());
        request.setTimestamp(message.getMsgTime());
        request.setServiceType(2);
        request.setServiceNo(serviceNo);
        EaseMessage.Ext ext = new EaseMessage.Ext();
        request.setExt(ext);
        // Attribute reads stop at the first exception. Fields already set keep their values, the
        // rest stay unset, and the request is still sent.
        try {
            ext.setType(EaseLocalMessageCreateHelper.getMessageType(message));
            ext.setDuration(message.getIntAttribute("duration", 0));
            ext.setContent(message.getStringAttribute("content", null));
            ext.setChatEnv(message.getIntAttribute("chatEnv", 0));
            ext.setW(message.getIntAttribute("w", 0));
            ext.setH(message.getIntAttribute("h", 0));
        } catch (Exception e) {
            // ignored
        }
        // This object is passed as the BindTokenStatus, and its getBindTokenStatu always returns
        // true.
        HttpUtil.getInstance().postJsonAsync(this, url, request, new RetryingCallback(this, callback));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
