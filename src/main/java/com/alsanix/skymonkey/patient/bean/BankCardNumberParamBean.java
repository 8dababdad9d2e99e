/*
 * Wraps one bank card number, set through the constructor, as the sole request field.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/bank-card/bind/query.
 */
public class BankCardNumberParamBean {

    public String bankCardNo;

    public BankCardNumberParamBean(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }
}
