/*
 * Holds a start and an end time in milliseconds. The range builders fill it and the date checks
 * read it.
 */
package com.alsanix.skymonkey.patient.utils.time;

/**
 * 开始时间和结束时间的封装
 */
public class TimeInfo {
    public long startTime, endTime;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
