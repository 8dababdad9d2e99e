/*
 * Identifies a patient both by the numeric patientCode and by the patientUid string. Only the code
 * has a getter; an unset code reads as 0 and an unset uid as null.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v2/patient/detail. Posted on EventBus; received by
 * UploadCaseNewMainActivity.
 */
public class UploadPatientProfileRequestBean {

    public long patientCode;
    public String patientUid;

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }
}
