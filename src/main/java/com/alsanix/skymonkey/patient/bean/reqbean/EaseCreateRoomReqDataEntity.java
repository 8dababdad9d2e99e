/*
 * Describes a chat room to create for an order: the owning uid, the order number and the member
 * ids, all numeric. The member list is stored exactly as passed in.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.List;

/**
 * Request body posted to /api/v1/easeMob/CreateChatRoom.
 */
public class EaseCreateRoomReqDataEntity {

    public List<Long> members;
    public long orderNo;
    public long uid;

    public void setMembers(List<Long> members) {
        this.members = members;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
