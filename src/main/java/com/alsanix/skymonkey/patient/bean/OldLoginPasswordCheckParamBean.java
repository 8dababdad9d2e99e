/*
 * Wraps the current password as the request body for the password check.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/member/password/check.
 */
public class OldLoginPasswordCheckParamBean {

    public String password;

    public OldLoginPasswordCheckParamBean(String password) {
        this.password = password;
    }
}
