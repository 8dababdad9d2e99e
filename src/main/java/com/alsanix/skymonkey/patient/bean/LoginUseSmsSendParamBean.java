/*
 * Holds the one mobile number that is serialised as the body of the login-code request.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/member/login-code.
 */
public class LoginUseSmsSendParamBean {

    public String mobile;

    public LoginUseSmsSendParamBean(String mobile) {
        this.mobile = mobile;
    }
}
