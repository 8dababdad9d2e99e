/*
 * Bundles a patient uid, name, ID card number and special-job flag into one request object built
 * in a single constructor call.
 */
package com.alsanix.skymonkey.patient.bean;

public class CheckIdMatchNameRequestBean {

    public String patientUid;
    public String name;
    public String idCard;
    public boolean isSpecialJob;

    /**
     * Arguments come in the order patientUid, name, idCard, isSpecialJob. The first three are all
     * Strings, so swapping name and idCard still compiles and shows up only at the receiver.
     */
    public CheckIdMatchNameRequestBean(String patientUid, String name, String idCard, boolean isSpecialJob) {
        this.patientUid = patientUid;
        this.name = name;
        this.idCard = idCard;
        this.isSpecialJob = isSpecialJob;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public boolean isSpecialJob() {
        return isSpecialJob;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setSpecialJob(boolean specialJob) {
        isSpecialJob = specialJob;
    }
}
