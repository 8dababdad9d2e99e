/*
 * Names a hospital and a department by code. The constructor takes them in that order, hospital
 * first.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

public class RequestDoctorByCodeBean {

    public String deptCode;
    public String hospitalCode;

    public RequestDoctorByCodeBean(String hospitalCode, String deptCode) {
        this.hospitalCode = hospitalCode;
        this.deptCode = deptCode;
    }
}
