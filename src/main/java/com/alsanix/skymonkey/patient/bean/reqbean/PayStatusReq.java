/*
 * Wraps the payment serial number whose status is reported. It stays null until setOrderPaySn
 * runs.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /srv/v1/order/video-consultation/notify-pay-status.
 */
public class PayStatusReq {

    public String orderPaySn;

    public void setOrderPaySn(String orderPaySn) {
        this.orderPaySn = orderPaySn;
    }
}
