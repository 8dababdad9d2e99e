/*
 * Holds four display strings for a doctor visit, with getters only and no setters; treatTime is a
 * String, so it is shown as given.
 */
package com.alsanix.skymonkey.patient.bean;

public class OfflineDoctorBean {

    public String departName;
    public String doctorName;
    public String hospitalName;
    public String treatTime;

    public String getDepartName() {
        return departName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getTreatTime() {
        return treatTime;
    }
}
