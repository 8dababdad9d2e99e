/*
 * Plain data holder for eight pushed fields describing an expert and a video order. It has only
 * the default constructor, so values arrive through setters or direct field writes. Any field left
 * unset stays null, false or 0.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * class note: 推送专家给患者推送信息
 */

public class ExpertRecPatient {

    /**
     * deptName : 科室
     * hospitalName : 医院名字
     * image : 头像
     * isExpert : 是否专家
     * level : 专家级别
     * name : 姓名
     * orderNo : 视频订单编号
     * supposeTime : 预计时间
     */

    public String deptName;
    public String hospitalName;
    public String image;
    /**
     * Accessors for this boolean are getIsExpert and setIsExpert, not the usual isX form.
     */
    public boolean isExpert;
    /**
     * level is a String, not a number, so it is stored and returned exactly as given.
     */
    public String level;
    public String name;
    public String orderNo;
    /**
     * An unset supposeTime reads as 0, the same as an explicit zero, so the two cannot be told
     * apart.
     */
    public int supposeTime;

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImage() {
        return image;
    }

    public boolean getIsExpert() {
        return isExpert;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getSupposeTime() {
        return supposeTime;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExpert(boolean isExpert) {
        this.isExpert = isExpert;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSupposeTime(int supposeTime) {
        this.supposeTime = supposeTime;
    }
}
