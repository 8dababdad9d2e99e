/*
 * Pairs a page number with a search keyword, both set only through the constructor.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v2/hospital/search.
 */
public class SearchHospitalRequestBean {

    public String keyword;
    public int page;

    public SearchHospitalRequestBean(int page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }
}
