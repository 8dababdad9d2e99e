/*
 * Carries a single doctorUid string, exposed both as a public field and through a getter and
 * setter.
 */
package com.alsanix.skymonkey.patient.bean;

public class DoctorUidBean {

    public String doctorUid;

    public String getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }
}
