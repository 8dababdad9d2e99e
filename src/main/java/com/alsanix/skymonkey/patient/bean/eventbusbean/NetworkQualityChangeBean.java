/*
 * Carries one int change type, meant to be one of the three constants declared here.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Class note:
 * 当病人，医生的视频双双中断时
 * 用这个类来控制双方视频界面
 */

public class NetworkQualityChangeBean {

    /**
     * 1代表病人（自己）切换为音频
     * 2代表病人（自己）切换为音频并关闭摄像头
     * 3代表医生视频中断
     */
    public static final int PATIENT_SWITCHAUDIO=1;
    public static final int PATIENT_SWITCHAUDIOANDCLOSECAMERA=2;
    public static final int DOCTOR_LOSECAMERA=3;

    /**
     * The initializer 0 matches no constant, but the only constructor always overwrites it, and it
     * accepts any int without a check.
     */
    public int changType=0;

    public NetworkQualityChangeBean(int changType) {
        this.changType = changType;
    }

    public int getChangType() {
        return changType;
    }

    public void setChangType(int changType) {
        this.changType = changType;
    }
}
