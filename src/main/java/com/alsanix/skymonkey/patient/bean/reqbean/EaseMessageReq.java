/*
 * Describes one chat message to record: sender, receiver, message id, timestamp, the service it
 * belongs to, and an extension object shared with EaseMessage. Only some fields have setters, so
 * chatType and client can only be assigned directly and otherwise stay null and 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import com.alsanix.skymonkey.patient.bean.EaseMessage;

public class EaseMessageReq {

    public String chatType;
    public long client;
    public EaseMessage.Ext ext;
    public String from;
    public String msgId;
    public String serviceNo;
    public int serviceType;
    public long timestamp;
    public String to;

    public void setExt(EaseMessage.Ext ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
