/*
 * Holds the filters of a hospital doctor search. Callers fill it through the setters, and the
 * public fields carry the values, so a field never set keeps its Java default of null, false or 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /search/v1/hospital-doctor/list.
 */
public class RequestHosDocBean {

    public String deptCode;
    public String hospitalCode;
    public boolean isOnlyOnline;
    public String keyword;
    public int page;
    public int sort;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setIsOnlyOnline(boolean isOnlyOnline) {
        this.isOnlyOnline = isOnlyOnline;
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
