/*
 * Asks for hospitals recommended under one upper hospital category, with a list of since markers
 * that each pair a timestamp with an int type.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.List;

/**
 * Request body posted to /search/v1/hospital/category-recommend-list.
 */
public class CategoryHospitalReq {

    public List<SinceBean> since;
    public String upHospitalCategoryCode;

    public void setSince(List<SinceBean> since) {
        this.since = since;
    }

    public void setUpHospitalCategoryCode(String upHospitalCategoryCode) {
        this.upHospitalCategoryCode = upHospitalCategoryCode;
    }

    /**
     * One since marker. Both fields are primitives, so an unset marker has timestamp 0 and type 0.
     */
    public static class SinceBean {

        public long timestamp;
        public int type;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
