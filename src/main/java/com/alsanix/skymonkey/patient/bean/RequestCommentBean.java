/*
 * Holds a doctorUid string and a page int with plain getters and setters; page defaults to 0 and
 * is not range-checked.
 */
package com.alsanix.skymonkey.patient.bean;

public class RequestCommentBean {

    public String doctorUid;
    public int page;

    public String getDoctorUid() {
        return doctorUid;
    }

    public int getPage() {
        return page;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
