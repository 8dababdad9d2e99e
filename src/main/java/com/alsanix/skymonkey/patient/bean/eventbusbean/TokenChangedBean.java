/*
 * Carries a token string between fragments. It stays null until setToken is called.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Posted on EventBus by HomeMainFragment; received by ExpertFragment.
 */
public class TokenChangedBean {

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
