/*
 * Holds an order number and an int wait time; with only the default constructor, values arrive via
 * setters or public fields.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * 功能：(专家已经接收了当前会诊)
 */
public class ExpertJoinVideoChannel {

    public String orderNo;
    public int waitTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
