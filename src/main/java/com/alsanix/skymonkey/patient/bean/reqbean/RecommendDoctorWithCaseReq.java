/*
 * Gathers the search filters for recommended doctors through setters only and is sent as the
 * request body. Any String filter never set stays null. Page and sort stay 0 unless their setters
 * are called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v2/recommend-doctor/list.
 */
public class RecommendDoctorWithCaseReq {

    public String caseCode;
    public String cityCode;
    public String deptCode;
    public String diagnose;
    public String hospitalName;
    public String keyword;
    /**
     * A request built without setPage asks for page 0. A caller paging forward must raise this
     * value itself for each further request.
     */
    public int page;
    public int sort;
    public String symptom;

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
