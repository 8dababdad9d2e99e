/*
 * Gson fills one list of hospital categories, each a code and name pair; the getters only return
 * them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/hospital-category/list, parsed by Gson: field names are the JSON keys.
 */
public class NewDepartmentBean {

    public List<HospitalCategoryListBean> hospitalCategoryList;

    public List<HospitalCategoryListBean> getHospitalCategoryList() {
        return hospitalCategoryList;
    }

    public static class HospitalCategoryListBean {

        public String categoryCode;
        public String categoryName;

        /**
         * Takes the code first and the name second, unlike NewCityBean.DistrictListBean; since
         * both are Strings, swapped arguments still compile.
         */
        public HospitalCategoryListBean(String categoryCode, String categoryName) {
            this.categoryCode = categoryCode;
            this.categoryName = categoryName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
