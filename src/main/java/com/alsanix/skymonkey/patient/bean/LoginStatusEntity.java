/*
 * Holds one public login flag, false until set, with a getter and setter.
 */
package com.alsanix.skymonkey.patient.bean;

public class LoginStatusEntity {

    /**
     * isLogin : false
     */

    public boolean isLogin;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
