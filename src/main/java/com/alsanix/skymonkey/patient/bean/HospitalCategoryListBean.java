/*
 * Groups hospitals under one category code and name. Each hospital entry reuses
 * TypeHospitalBean.DataBean, so the hospital fields are defined in that class, not here.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class HospitalCategoryListBean {

    public String hospitalCategoryCode;
    public String hospitalCategoryName;
    public List<TypeHospitalBean.DataBean> hospitalList;

    public String getHospitalCategoryCode() {
        return hospitalCategoryCode;
    }

    public String getHospitalCategoryName() {
        return hospitalCategoryName;
    }

    public List<TypeHospitalBean.DataBean> getHospitalList() {
        return hospitalList;
    }
}
