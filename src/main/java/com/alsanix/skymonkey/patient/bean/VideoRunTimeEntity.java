/*
 * Holds a running video timer split into hour, minute and second, plus a total and optional
 * display text.
 */
package com.alsanix.skymonkey.patient.bean;

public class VideoRunTimeEntity {
    public int minute;
    public int second;
    public String showTextMS;
    public int runTotalTime;
    public int hour;

    /**
     * Chains to the four-argument form, then the three-argument one; hour stays 0 and showTextMS
     * null unless the longer constructors are used.
     */
    public VideoRunTimeEntity(int hour, int minute, int second, int runTotalTime, String showTextMS) {
        this(minute, second, runTotalTime, showTextMS);
        this.hour = hour;
    }
    public VideoRunTimeEntity(int minute, int second, int runTotalTime, String showTextMS) {
        this(minute, second, runTotalTime);
        this.showTextMS = showTextMS;

    }
    public VideoRunTimeEntity(int minute, int second, int runTotalTime) {
        this.minute = minute;
        this.second = second;
        this.runTotalTime = runTotalTime;
    }
}
