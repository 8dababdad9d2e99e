/*
 * Models one page of the not-yet-evaluated order list, with paging counters held as strings plus a
 * list of DataBean rows. DataBean repeats the doctor and order fields of the Realm-stored
 * evaluation item but adds code and has no score. Because the two are separate types, a row only
 * becomes a stored item by copying its fields across.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class UnEvaluationListResBean {
    /**
     * page, pageSize and totalCount are text, so arithmetic such as page times pageSize needs
     * parsing first; a null or non-numeric value fails at that parse, not here.
     */
    public String page;
    public String pageSize;
    public String totalCount;
    /**
     * Null until set rather than an empty list, so check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public static class DataBean {
        /**
         * code has no counterpart in the Realm-stored evaluation item.
         */
        public String code;
        public String doctorDeptName;
        public String doctorHospitalName;
        public String doctorImage;
        public String doctorName;
        public String doctorTitleName;
        /**
         * orderNo is the value the stored evaluation item uses as its primary key.
         */
        public String orderNo;
        public String orderTypeDesc;

        public String getCode() {
            return code;
        }

        public String getDoctorDeptName() {
            return doctorDeptName;
        }

        public String getDoctorHospitalName() {
            return doctorHospitalName;
        }

        public String getDoctorImage() {
            return doctorImage;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorTitleName() {
            return doctorTitleName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDoctorDeptName(String doctorDeptName) {
            this.doctorDeptName = doctorDeptName;
        }

        public void setDoctorHospitalName(String doctorHospitalName) {
            this.doctorHospitalName = doctorHospitalName;
        }

        public void setDoctorImage(String doctorImage) {
            this.doctorImage = doctorImage;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorTitleName(String doctorTitleName) {
            this.doctorTitleName = doctorTitleName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTypeDesc(String orderTypeDesc) {
            this.orderTypeDesc = orderTypeDesc;
        }
    }
}
