/*
 * Mirrors EaseMessage's fields but keeps ext as a JSON string, turning it into an EaseMessage.Ext
 * only when getExtFinal is called. Like EaseMessage, it reports list item type 0 for every
 * instance.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class EaseMessageForAppointmentDetail implements MultiItemEntity {
    
    /**
     * Stored unparsed; getExt and setExt pass this string through as is.
     */
    public String ext;
    public String from;
    public String msgId;
    public long timestamp;
    public String to;
    public String chatType = "groupchat";
    public String type;
    public String orderNo;
    
    public String getExt() {
        return ext;
    }
    
    /**
     * Parses ext through GsonUtil.fromJson2 on every call and stores no result, so repeated calls
     * parse again, and changes to the returned Ext never reach the ext string.
     */
    public EaseMessage.Ext getExtFinal() {
        return GsonUtil.fromJson2(ext, EaseMessage.Ext.class);
    }
    
    public String getFrom() {
        return from;
    }
    
    public String getMsgId() {
        return msgId;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public String getTo() {
        return to;
    }
    
    public String getType() {
        return type;
    }
    
    public void setExt(String ext) {
        this.ext = ext;
    }
    
    public void setFrom(String from) {
        this.from = from;
    }
    
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setTo(String to) {
        this.to = to;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getOrderNo() {
        return orderNo;
    }
    
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    
    @Override
    public int getItemType() {
        return 0;
    }
}
