/*
 * Bundles a user's name, a phone and a success flag into one event object. All three come through
 * the constructor and stay writable through public fields and setters. toString prints them
 * together.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * class note:通知页面弹出提示框
 */

public class CallShowDialogBean {
    public String userName;
    public String userPhone;
    public boolean isSuccess;

    public CallShowDialogBean(String userName, String userPhone, boolean isSuccess) {
        this.userName = userName;
        this.userPhone = userPhone;
        this.isSuccess = isSuccess;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        // Strings print quoted, and a null prints as the text inside the quotes, e.g.
        // userName='null', while isSuccess prints unquoted as true or false.
        return "CallShowDialogBean{" +
                "userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
