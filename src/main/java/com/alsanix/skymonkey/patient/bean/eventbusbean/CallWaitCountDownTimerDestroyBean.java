/*
 * Empty event type; its arrival alone is the signal, with no payload.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(需要关闭等待倒计时)
 */
public class CallWaitCountDownTimerDestroyBean {
    public CallWaitCountDownTimerDestroyBean(){}
}
