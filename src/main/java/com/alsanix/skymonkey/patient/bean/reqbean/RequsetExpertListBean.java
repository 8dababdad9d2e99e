/*
 * Collects the filters and paging of a recommended-doctor search through plain setters, one per
 * public field. Nothing is checked or derived, and unset fields stay null or 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v2/recommend-doctor/list.
 */
public class RequsetExpertListBean {

    public String cityCode;
    public String deptCode;
    public String diagnose;
    public String hospitalName;
    public int page;
    /**
     * Page length of each result page, 0 when never set; of the search beans here, only this one
     * carries it.
     */
    public int pageSize;
    public String patientUid;
    public int sort;
    public String symptom;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
