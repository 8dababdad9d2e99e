/*
 * Request fields for binding a card. The constructor takes the name before the card number, the
 * reverse of the field order.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/bank-card/bind.
 */
public class BindBankCardParamBean {

    public String bankCardNo;
    public String name;

    public BindBankCardParamBean(String name, String bankCardNo) {
        this.name = name;
        this.bankCardNo = bankCardNo;
    }
}
