/*
 * Names the chat room to delete by order number and uid. Both are primitive longs that default to
 * 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /api/v1/easeMob/DelChatRoom.
 */
public class EaseDelRoomReqDataEntity {

    public long orderNo;
    public long uid;

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
