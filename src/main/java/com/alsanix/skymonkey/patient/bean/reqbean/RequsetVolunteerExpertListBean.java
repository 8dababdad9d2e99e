/*
 * Holds the filters of a free-clinic doctor search, set field by field through setters. No value
 * is checked, so an unset string stays null while page and sort stay 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v1/free-clinic-doctor/list.
 */
public class RequsetVolunteerExpertListBean {

    public String cityCode;
    public String deptCode;
    /**
     * This search filters by hospital name, where the hospital doctor search uses hospitalCode.
     */
    public String hospitalName;
    public String keyword;
    public int page;
    public String patientUid;
    public int sort;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
