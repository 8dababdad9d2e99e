/*
 * Carries only the page number for paged doctor lists, which is 0 until setPage is called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v1/member/frindship/doctor-list,
 * /mem/v1/patient/my-doctor/offline-service.
 */
public class ChooseDoctorRequestBean {

    public int page;

    public void setPage(int page) {
        this.page = page;
    }
}
