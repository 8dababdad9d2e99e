package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(控制是否显示 佳康功能 红点)
 */
public class RedPointShowBean {
    /**
     * No fields, so the event carries no show/hide flag of its own.
     */
    public RedPointShowBean() {
    }
}
