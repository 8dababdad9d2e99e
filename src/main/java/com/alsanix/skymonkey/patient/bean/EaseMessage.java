/*
 * Holds one chat message (sender, receiver, id, timestamp, type and order number) with its extra
 * data already held as a nested Ext object. It implements the adapter library's MultiItemEntity so
 * a multi-type list adapter can pick a layout, though every instance reports type 0. Ext carries
 * the payload details such as content, image size, voice duration and the displayed sender.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EaseMessage implements MultiItemEntity {
    public Ext ext;
    public String from;
    public String msgId;
    public long timestamp;
    public String to;
    /**
     * Defaults to groupchat for every new message until a deserializer or direct field assignment
     * overwrites it. It has no getter or setter of its own.
     */
    public String chatType = "groupchat";
    public String type;
    public String orderNo;

    /**
     * Returns the same Ext as getExt. EaseMessageForAppointmentDetail has a method of this name
     * that parses its string ext instead, so callers can read an Ext from either class in the same
     * way.
     */
    public Ext getExtFinal() {
        return ext;
    }

    public Ext getExt() {
        return ext;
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

    public void setExt(Ext ext) {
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

    /**
     * Every message returns view type 0, so an adapter keyed on this value uses one layout for all
     * of them.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Payload of a message. Its int type is a separate value from the outer message's String type,
     * and the two are read through different getters.
     */
    public static class Ext {

        public int type;
        public String content;
        public int chatEnv;
        public String displayFromUid;
        public int displayFromRole;
        public int w;//图片宽度
        public int h;//图片高度
        public int duration; //语音时长
        public String title;

        public int getChatEnv() {
            return chatEnv;
        }

        public String getContent() {
            return content;
        }

        public int getDisplayFromRole() {
            return displayFromRole;
        }

        public String getDisplayFromUid() {
            return displayFromUid;
        }

        public int getDuration() {
            return duration;
        }

        public int getH() {
            return h;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getW() {
            return w;
        }

        public void setChatEnv(int chatEnv) {
            this.chatEnv = chatEnv;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDisplayFromRole(int displayFromRole) {
            this.displayFromRole = displayFromRole;
        }

        public void setDisplayFromUid(String displayFromUid) {
            this.displayFromUid = displayFromUid;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
