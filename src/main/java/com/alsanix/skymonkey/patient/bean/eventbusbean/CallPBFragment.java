/*
 * Carries one patient code set through the constructor; the public field and the setter can still
 * change it afterwards.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 电子病历列表选择完了以后，在选择完医生一开始就调诊断的消息
 */
public class CallPBFragment {
    public long patientCode;

    public CallPBFragment(long patientCode) {
        this.patientCode = patientCode;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }
}
