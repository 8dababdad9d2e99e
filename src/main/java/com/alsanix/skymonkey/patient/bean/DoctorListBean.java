/*
 * Wraps one expertList of HospitalDetailBean.FirstDeptExpertListBean entries behind a plain getter
 * and setter; the field is also public for direct access.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class DoctorListBean {

    public List<HospitalDetailBean.FirstDeptExpertListBean> expertList;

    public List<HospitalDetailBean.FirstDeptExpertListBean> getExpertList() {
        return expertList;
    }

    public void setExpertList(List<HospitalDetailBean.FirstDeptExpertListBean> expertList) {
        this.expertList = expertList;
    }

}
