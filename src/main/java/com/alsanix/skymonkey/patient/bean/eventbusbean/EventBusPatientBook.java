/*
 * Wraps one text value, emptyInfo, passed in at construction; the field stays public and writable.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * class note:添加新的患者以后，刷新我的预约列表
 *
 */

public class EventBusPatientBook {
    public String emptyInfo;

    public EventBusPatientBook(String emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    public String getEmptyInfo() {
        return emptyInfo;
    }

    public void setEmptyInfo(String emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    @Override
    public String toString() {
        // A null emptyInfo prints as emptyInfo='null', which looks the same as the literal text
        // null.
        return "EventBusPatientBook{" +
                "emptyInfo='" + emptyInfo + '\'' +
                '}';
    }
}
