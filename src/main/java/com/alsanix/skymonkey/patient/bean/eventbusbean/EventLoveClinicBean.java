/*
 * Holds one int time value and two double money values, all set together by the constructor in the
 * order time, total, saved; toString prints all three.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(通知爱心门诊当前时间和今天的总收入)
 */
public class EventLoveClinicBean {

    /**
     * currentTime : 下一轮倒计时时间
     * totalMoney : 今日总收入
     * savedMoney : 已存的钱
     */

    public int currentTime;
    public double totalMoney;
    public double savedMoney;

    /**
     * Two doubles sit side by side in the argument list, so swapping total and saved compiles
     * without complaint and goes unnoticed.
     */
    public EventLoveClinicBean(int currentTime, double totalMoney, double savedMoney) {
        this.currentTime = currentTime;
        this.totalMoney = totalMoney;
        this.savedMoney = savedMoney;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public double getSavedMoney() {
        return savedMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setSavedMoney(double savedMoney) {
        this.savedMoney = savedMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, e.g. 100 as 100.0 and 12.5 as 12.5, with no fixed
        // number of decimal places.
        return "EventLoveClinicBean{" +
                "currentTime=" + currentTime +
                ", totalMoney=" + totalMoney +
                ", savedMoney=" + savedMoney +
                '}';
    }
}
