/*
 * Holds an order number with two long timestamps and a repeat flag; toString prints only orderNo,
 * so log output omits the times and the flag.
 */
package com.alsanix.skymonkey.patient.bean;

public class OrderNumberBean {

    public String orderNo;
    public long payExpireTime;
    public long systemTime;
    public boolean isRepeat;

    public String getOrderNo() {
        return orderNo;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    /**
     * The parameter is named repeat, so the assignment reaches the field isRepeat without needing
     * this.
     */
    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        return "OrderNumberBean{" +
                "orderNo='" + orderNo + '\'' +
                '}';
    }
}
