/*
 * Carries one patient code fixed at construction but still writable through the public field or
 * the setter.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(Message 清除红点)
 */
public class DismissRedDot {
    public long patientCode;

    public DismissRedDot(long patientCode) {
        this.patientCode = patientCode;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }
}
