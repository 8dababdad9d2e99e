/*
 * Empty event type; receivers act on its class, as it carries no fields.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(我的预约 && 我的医生需要刷新)
 */
public class NeedToRefreshBean {
    public NeedToRefreshBean(){}
}
