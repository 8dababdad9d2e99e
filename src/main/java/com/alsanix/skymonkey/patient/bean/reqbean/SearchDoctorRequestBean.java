/*
 * Built in one step by its constructor, which copies the page, keyword, city, department and
 * special filter into public fields. There are no setters, so later changes go straight to the
 * fields.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v7/doctor/list.
 */
public class SearchDoctorRequestBean {

    public String cityCode;
    public String deptCode;
    public String keyword;
    public int page;
    public String special;

    public SearchDoctorRequestBean(int page, String keyword, String cityCode, String deptCode, String special) {
        this.page = page;
        this.keyword = keyword;
        this.cityCode = cityCode;
        this.deptCode = deptCode;
        this.special = special;
    }
}
