/*
 * Payload-free event; only its type carries meaning to whoever receives it.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(Message 页面滑到列表底部关闭)
 */
public class CloseTheBottom {
    public CloseTheBottom() {
    }
}
