/*
 * Pairs a recharge bill number with an SMS code for a recharge verification request; it matches
 * the payment variant but keys on rechargeBillNo instead of orderPaySn, and both values are kept
 * as passed.
 */
package com.alsanix.skymonkey.patient.bean;

public class UnionPayRechargeCheckSmsCode {
    public String rechargeBillNo;
    public String smsCode;

    public UnionPayRechargeCheckSmsCode(String rechargeBillNo, String smsCode) {
        this.rechargeBillNo = rechargeBillNo;
        this.smsCode = smsCode;
    }

    public String getRechargeBillNo() {
        return rechargeBillNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setRechargeBillNo(String rechargeBillNo) {
        this.rechargeBillNo = rechargeBillNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
