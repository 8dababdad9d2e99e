/*
 * Pairs a payment serial number with an SMS code, both set together by the constructor, as the
 * body of a code-check request; both are kept exactly as passed, nulls included.
 */
package com.alsanix.skymonkey.patient.bean;

public class UnionPayCheckSmsCode {
    public String orderPaySn;
    public String smsCode;

    public UnionPayCheckSmsCode(String orderPaySn, String smsCode) {
        this.orderPaySn = orderPaySn;
        this.smsCode = smsCode;
    }

    public String getOrderPaySn() {
        return orderPaySn;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setOrderPaySn(String orderPaySn) {
        this.orderPaySn = orderPaySn;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
