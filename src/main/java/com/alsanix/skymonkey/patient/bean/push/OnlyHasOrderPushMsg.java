/*
 * Holds an order number and an int type taken from a push message. setType can overwrite the
 * parsed type, and the type is 0 when the message has no such key.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * Parsed by Gson in MyReciver: field names are the JSON keys. Posted on EventBus; received by
 * PatientRemoteVideoServiceConnectHelper, VideoServiceConnectHelper, AppointmentDetailActivity.
 */
public class OnlyHasOrderPushMsg {

    public String orderNo;
    public int type;

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
