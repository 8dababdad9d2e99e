/*
 * Holds two Strings, payAmont and unPaidOrder, each with a getter and setter.
 */
package com.alsanix.skymonkey.patient.bean;

public class FromUnpaidOrderTurnToPayCashierBean {
    public String payAmont;
    public String unPaidOrder;

    public String getPayAmont() {
        return payAmont;
    }

    public void setPayAmont(String payAmont) {
        this.payAmont = payAmont;
    }

    /**
     * The getter is named getUnPaidOrderr while the setter is setUnPaidOrder, so callers must use
     * these exact names.
     */
    public String getUnPaidOrderr() {
        return unPaidOrder;
    }

    public void setUnPaidOrder(String unPaidOrder) {
        this.unPaidOrder = unPaidOrder;
    }
}
