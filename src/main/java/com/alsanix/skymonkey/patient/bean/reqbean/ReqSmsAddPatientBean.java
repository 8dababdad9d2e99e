/*
 * Carries a patient's name, ID card and mobile, a patientUid, and the SMS code that confirms the
 * add. Every field is a string set by its own setter and stays null if skipped.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v1/patient/create-or-add.
 */
public class ReqSmsAddPatientBean {

    public String idCard;
    public String mobile;
    public String name;
    public String patientUid;
    public String smsCode;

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
}
