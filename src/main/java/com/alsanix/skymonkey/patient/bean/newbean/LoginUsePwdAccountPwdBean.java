/*
 * Holds the login name and password for a password login. Both stay null until their setters run,
 * and the class has no getters.
 */
package com.alsanix.skymonkey.patient.bean.newbean;

/**
 * Request body posted to /mem/v1/member/login.
 */
public class LoginUsePwdAccountPwdBean {

    public String loginName;
    public String password;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
