/*
 * Pairs two string values, refundBillCode and orderNo, in public fields with matching getters and
 * setters; both start as null and are never checked or transformed.
 */
package com.alsanix.skymonkey.patient.bean;

public class RefundListItemBillCodeParamBean {
    public String refundBillCode;
    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundBillCode() {
        return refundBillCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundBillCode(String refundBillCode) {
        this.refundBillCode = refundBillCode;
    }
}
