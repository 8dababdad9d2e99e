/*
 * Holds the single order number whose video consultation details are requested.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /srv/v3/video-consultation/order-info.
 */
public class VideoOrderDetailReq {

    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
