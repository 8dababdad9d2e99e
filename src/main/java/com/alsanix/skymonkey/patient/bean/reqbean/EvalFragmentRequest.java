/*
 * Asks for one page of patient comments on the doctor named by doctorUid. The page defaults to 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /order/v1/comment/from-patients.
 */
public class EvalFragmentRequest {

    public String doctorUid;
    public int page;

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
