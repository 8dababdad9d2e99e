/*
 * Wraps a single payBillNo string as a request parameter. It stays null until set.
 */
package com.alsanix.skymonkey.patient.bean;

public class SpendBillNoParamBean {
    public String payBillNo;

    public String getPayBillNo() {
        return payBillNo;
    }

    public void setPayBillNo(String payBillNo) {
        this.payBillNo = payBillNo;
    }
}
