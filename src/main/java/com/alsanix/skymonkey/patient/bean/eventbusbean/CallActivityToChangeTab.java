/*
 * Carries no data; receivers can only react to its type arriving.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(控制是否切换到 佳康功能模块)
 */
public class CallActivityToChangeTab {
    public CallActivityToChangeTab() {
    }
}
