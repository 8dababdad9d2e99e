/*
 * Empty event type; only its class conveys anything, since it holds no state.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(取消选择并跳转)
 */
public class EventCancelSelectBean {
    public EventCancelSelectBean() {}
}
