/*
 * Pairs a mobile number with the SMS code entered for it; both are set once, through the
 * constructor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/certification/bank-realname/sms-check.
 */
public class FourElementsCheckSmsCodeParamBean {

    public String mobile;
    public String smsCode;

    public FourElementsCheckSmsCodeParamBean(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
