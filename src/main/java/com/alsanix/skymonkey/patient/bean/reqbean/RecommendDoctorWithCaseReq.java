/*
 * Asks for a page of recommended doctors, filtered by case, city, department and keyword, with
 * sort given as an int. String filters left unset stay null, and page and sort default to 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v2/recommend-doctor/list.
 */
public class RecommendDoctorWithCaseReq {

    public String caseCode;
    public String cityCode;
    public String deptCode;
    public String keyword;
    public int page;
    public int sort;

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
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
}
