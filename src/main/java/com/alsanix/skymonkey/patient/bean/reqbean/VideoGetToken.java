/*
 * Carries only the order number that identifies the video consultation, null until setOrderNo
 * runs.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /srv/v1/consultation-video/member/video-info,
 * /srv/v1/doctor/appointed-patient/prepare.
 */
public class VideoGetToken {

    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
