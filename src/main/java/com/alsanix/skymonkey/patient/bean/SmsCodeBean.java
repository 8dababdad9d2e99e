/*
 * Request body with one field, the SMS code, set once in the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/predeposit/forget-pwd-code/check.
 */
public class SmsCodeBean {

    public String smsCode;

    public SmsCodeBean(String smsCode) {
        this.smsCode = smsCode;
    }
}
