/*
 * Groups a position, a show flag, a message and a count into one event object. The constructor
 * sets all four together, and each stays open to direct change through public fields and setters.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(通知提示红点/消息数目)
 */
public class EventCallToAlert {

    /**
     * No range check is made on position or count, so negative or out-of-range values pass through
     * unchanged to receivers.
     */
    public int currentPosition;
    public boolean isShow;
    public String message;
    public int count;

    public EventCallToAlert(int currentPosition, boolean isShow, String message, int count) {
        this.currentPosition = currentPosition;
        this.isShow = isShow;
        this.message = message;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
