/*
 * Empty event type with a no-argument constructor; its type alone is the message.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

public class EventbusChooseFirstHomeBean {
    public EventbusChooseFirstHomeBean() {
    }
}
