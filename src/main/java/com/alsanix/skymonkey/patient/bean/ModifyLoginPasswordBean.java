/*
 * Carries the new and old passwords as the request body; the constructor takes the new one first.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/member/password/update.
 */
public class ModifyLoginPasswordBean {

    public String newPassword;
    public String oldPassword;

    public ModifyLoginPasswordBean(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
