/*
 * Wraps a single order number, which is null until setOrderNo is called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /srv/v1/order/video-consultation/cancel,
 * /srv/v2/video-consultation/order-detail. Posted on EventBus by MyReciver.
 */
public class AppointmentDetailReq {

    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
