/*
 * Pairs two strings, up and more, which the constructor takes in that order; both stay publicly
 * writable.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(控制医院介绍页面的显示隐藏描述 up显示隐藏图标 more显示展开/收回)
 */
public class ShowHospitalIntro {
    public String up;
    public String more;

    public ShowHospitalIntro(String up, String more) {
        this.up = up;
        this.more = more;
    }

    public String getMore() {
        return more;
    }

    public String getUp() {
        return up;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setUp(String up) {
        this.up = up;
    }

    @Override
    public String toString() {
        // Both values print quoted, e.g. up='a', more='b', and a null prints as 'null'.
        return "ShowHospitalIntro{" +
                "up='" + up + '\'' +
                ", more='" + more + '\'' +
                '}';
    }
}
