/*
 * Pairs an order number with an int type code, both set by the constructor.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

public class ReceiveJpushVideoDown {

    public String orderNo;
    public int jPushType;

    public ReceiveJpushVideoDown(String orderNo, int jPushType) {
        this.orderNo = orderNo;
        this.jPushType = jPushType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Accessor names keep the lowercase j, so callers must spell getjPushType and setjPushType
     * exactly.
     */
    public int getjPushType() {
        return jPushType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setjPushType(int jPushType) {
        this.jPushType = jPushType;
    }
}
