/*
 * Carries the order number of a push message. getOrderNo returns it, or null when the key is
 * absent.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * Parsed by Gson in MyReciver: field names are the JSON keys. Posted on EventBus; received by
 * AppointmentDetailActivity, ConsultationDetailActivity.
 */
public class VideoRejectPushMsg {

    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
