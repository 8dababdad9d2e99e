/*
 * Wraps one mobile number as the request body for sending an SMS code.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/certification/bank-realname/sms-code,
 * /mem/v1/patient/add-patient-sms.
 */
public class MobileParamBean {

    public String mobile;

    public MobileParamBean(String mobile) {
        this.mobile = mobile;
    }
}
