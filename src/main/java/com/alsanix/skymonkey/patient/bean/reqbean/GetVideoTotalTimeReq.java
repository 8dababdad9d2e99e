/*
 * Wraps the order number whose video call duration is requested. It stays null until setOrderNo is
 * called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /srv/v1/order/video-consultation/duration. Posted on EventBus by
 * VideoServiceConnectHelper.
 */
public class GetVideoTotalTimeReq {

    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
