/*
 * Carries an order number and an int wait time, unset as null and 0 until a setter or a direct
 * field write fills them.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * 功能：(专家接受视频推送，立刻给患者推送去支付页面)
 */
public class VideoGoPay {

    public String orderNo;
    public int waitTime;

    public String getOrderNo() {
        return orderNo;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
