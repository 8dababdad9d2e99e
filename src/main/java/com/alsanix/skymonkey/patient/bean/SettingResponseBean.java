/*
 * Holds account settings: an account string, two boolean flags and an int realnameStatus. The
 * boolean getters are named isIsReceiveNewMsg and isIsSetLoginPassword, which is each field name
 * with an is prefix added, and the setters keep that same form.
 */
package com.alsanix.skymonkey.patient.bean;

public class SettingResponseBean {
    public String account;
    public boolean isReceiveNewMsg;
    public boolean isSetLoginPassword;
    /**
     * An int code kept exactly as received. No method here maps its values to meanings.
     */
    public int realnameStatus;
    public String getAccount() {
        return account;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public boolean isIsReceiveNewMsg() {
        return isReceiveNewMsg;
    }

    public boolean isIsSetLoginPassword() {
        return isSetLoginPassword;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIsReceiveNewMsg(boolean isReceiveNewMsg) {
        this.isReceiveNewMsg = isReceiveNewMsg;
    }

    public void setIsSetLoginPassword(boolean isSetLoginPassword) {
        this.isSetLoginPassword = isSetLoginPassword;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }
}
