/*
 * Holds the hospital home data: hospitals grouped by category, a modify list of ModifyRecommend
 * entries, the names of new categories and a count of new hospitals.
 */
package com.alsanix.skymonkey.patient.bean;

import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;
import java.util.List;

/**
 * Reply of /search/v1/hospital/category-recommend-list, parsed by Gson: field names are the JSON
 * keys.
 */
public class HomeHospitalBean {

    public List<HospitalCategoryListBean> hospitalCategoryList;
    public List<ModifyRecommend> modify;
    public List<String> newCategoryList;
    /**
     * newHospitalCount comes from the JSON as its own number; it is not computed from the lists
     * above.
     */
    public int newHospitalCount;

    public List<HospitalCategoryListBean> getHospitalCategoryList() {
        return hospitalCategoryList;
    }

    public List<ModifyRecommend> getModify() {
        return modify;
    }

    public List<String> getNewCategoryList() {
        return newCategoryList;
    }

    public int getNewHospitalCount() {
        return newHospitalCount;
    }
}
