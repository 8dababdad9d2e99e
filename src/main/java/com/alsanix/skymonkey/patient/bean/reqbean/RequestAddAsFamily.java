/*
 * Carries the same identity and SMS fields as a direct patient add, plus a specialJob flag, for
 * adding someone as a family member. The strings stay null and the flag false until set.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v1/patient/family-member/create-or-add.
 */
public class RequestAddAsFamily {

    public String idCard;
    public String mobile;
    public String name;
    public String patientUid;
    public String smsCode;
    public boolean specialJob;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSpecialJob(boolean specialJob) {
        this.specialJob = specialJob;
    }
}
