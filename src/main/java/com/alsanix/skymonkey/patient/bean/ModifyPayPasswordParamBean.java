/*
 * Holds an old and a new pay password as two public strings, stored as given with no format check.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 修改密码请求参数bean
 */
public class ModifyPayPasswordParamBean {

    /**
     * oldPayPassword : string         旧密码
     * newPayPassword : string         新密码
     */

    public String oldPayPassword;
    public String newPayPassword;

    /**
     * Leaves both passwords null until the setters run.
     */
    public ModifyPayPasswordParamBean() {
    }

    public String getNewPayPassword() {
        return newPayPassword;
    }

    public String getOldPayPassword() {
        return oldPayPassword;
    }

    public void setNewPayPassword(String newPayPassword) {
        this.newPayPassword = newPayPassword;
    }

    public void setOldPayPassword(String oldPayPassword) {
        this.oldPayPassword = oldPayPassword;
    }

    /**
     * Sets both at once; the arguments are stored as given.
     */
    public ModifyPayPasswordParamBean(String oldPayPassword, String newPayPassword) {
        this.oldPayPassword = oldPayPassword;
        this.newPayPassword = newPayPassword;
    }
}
