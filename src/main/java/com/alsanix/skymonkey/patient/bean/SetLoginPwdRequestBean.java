/*
 * Holds a password and an int flow for a login-password request. The one-argument constructor
 * leaves flow at 0, so a non-zero flow needs the two-argument constructor or setFlow.
 */
package com.alsanix.skymonkey.patient.bean;

public class SetLoginPwdRequestBean {
    public String password;
    public int flow;

    public SetLoginPwdRequestBean(String password) {
        this.password = password;
    }

    public int getFlow() {
        return flow;
    }

    public String getPassword() {
        return password;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SetLoginPwdRequestBean(String password, int flow) {
        this.password = password;
        this.flow = flow;
    }
}
