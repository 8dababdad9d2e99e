/*
 * Holds one page of an order list: the page number, page size and total count, plus a list of
 * DataBean rows whose fields are all strings. Every getter returns the stored field as is and
 * every setter assigns it without checks. Because the fields are also public, callers can bypass
 * both. A new instance has data null and the three counters at 0.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class OrderAllListResponse {

    /**
     * getData returns this same list object, so changes made through it are seen by every holder
     * of this response; it is null until set, which callers iterating it must allow for.
     */
    public List<DataBean> data;
    public int page;
    public int pageSize;
    /**
     * Stays independent of data.size(), since nothing here recomputes it: a page of 10 rows may
     * carry a totalCount of 57, leaving further pages to fetch.
     */
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One order row. Status and type each come as a code string with a separate description string
     * beside it, and no field is parsed or converted, so createTime stays text in whatever format
     * it was given.
     */
    public static class DataBean {
        public String createTime;
        public String doctorDeptName;
        public String doctorHospitalName;
        public String doctorImage;
        public String doctorName;
        public String doctorTitleName;
        public String orderDesc;
        public String orderNo;
        public String orderStatus;
        public String orderStatusDesc;
        public String orderType;
        public String orderTypeDesc;

        public String getCreateTime() {
            return createTime;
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

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeDesc(String orderTypeDesc) {
            this.orderTypeDesc = orderTypeDesc;
        }
    }
}
