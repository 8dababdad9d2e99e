/*
 * Carries one success flag, false by default, since no constructor takes a value.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 升级VIP后
 * 更新VIP信息
 *
 */
public class EventOpenVipBean {


    public boolean isSuccess;


    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
