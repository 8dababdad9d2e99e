/*
 * Carries the same patientUid, bankCardNo, mobile and smsCode fields as
 * FourElementsAuthCheckParamBean, plus a name and an idCard. It can be built all at once or built
 * empty and filled through setters.
 */
package com.alsanix.skymonkey.patient.bean;

public class FourElementsAuthSpecialCheckParamBean {

    public String patientUid;
    public String bankCardNo;
    public String mobile;
    public String smsCode;
    public String name;
    public String idCard;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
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

    /**
     * All six parameters are Strings, so a swapped pair compiles silently; the order is
     * patientUid, bankCardNo, mobile, smsCode, name, idCard.
     */
    public FourElementsAuthSpecialCheckParamBean(String patientUid, String bankCardNo, String mobile, String smsCode, String name, String idCard) {
        this.patientUid = patientUid;
        this.bankCardNo = bankCardNo;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.name = name;
        this.idCard = idCard;
    }

    /**
     * Declared explicitly because the six-argument constructor removes the implicit no-argument
     * one.
     */
    public FourElementsAuthSpecialCheckParamBean() {
    }
}
