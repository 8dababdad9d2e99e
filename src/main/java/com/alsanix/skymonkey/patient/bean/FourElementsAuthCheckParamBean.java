/*
 * Carries a patient uid, a bank card number, a mobile number and an SMS code as one parameter
 * object. It can be built all at once or built empty and filled through setters.
 */
package com.alsanix.skymonkey.patient.bean;

public class FourElementsAuthCheckParamBean {

    public String patientUid;
    public String bankCardNo;
    public String mobile;
    public String smsCode;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Takes values in field order: patientUid, bankCardNo, mobile, smsCode. All four are Strings,
     * so swapped arguments compile without error.
     */
    public FourElementsAuthCheckParamBean(String patientUid, String bankCardNo, String mobile, String smsCode) {
        this.patientUid = patientUid;
        this.bankCardNo = bankCardNo;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    /**
     * Declared explicitly because the four-argument constructor removes Java's implicit
     * no-argument one.
     */
    public FourElementsAuthCheckParamBean() {
    }
}
