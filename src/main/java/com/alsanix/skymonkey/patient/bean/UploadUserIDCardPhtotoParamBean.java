/*
 * Gathers the data sent with an ID-card photo upload: mobile, ID number, name, uid, a special-job
 * flag and the list of picture references.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class UploadUserIDCardPhtotoParamBean {
    public String mobile;
    public String idCard;
    public String name;
    public String uid;
    public boolean isSpecialJob;

    public String getIdCard() {
        return idCard;
    }

    public List<String> getIdCardPics() {
        return idCardPics;
    }

    /**
     * Null until setIdCardPics is called, and the list passed in is kept by reference.
     */
    public List<String> idCardPics;


    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSpecialJob() {
        return isSpecialJob;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardPics(List<String> idCardPics) {
        this.idCardPics = idCardPics;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The bean property for this pair is specialJob, although the field is named isSpecialJob.
     */
    public void setSpecialJob(boolean specialJob) {
        isSpecialJob = specialJob;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
