/*
 * Carries name, ID card, mobile and the specialJob flag for checking whether someone can be added
 * as a family member, without the SMS code that the add itself takes.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v1/patient/family-member/pre-add.
 */
public class RequestCanAddAsFamilyBean {

    public String idCard;
    public String mobile;
    public String name;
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

    public void setSpecialJob(boolean specialJob) {
        this.specialJob = specialJob;
    }
}
