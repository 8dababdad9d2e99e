/*
 * Holds one page of an appointment form list. The outer class carries the paging counters, and the
 * nested DataBean holds one record per order. Neither class has logic or checks. Every field is
 * public and the getters and setters only read or assign it, so code may skip them and use the
 * fields directly. Unset fields keep Java defaults, so a fresh bean has page, pageSize and
 * totalCount of 0 and a null data list.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class AppointFormListResponseBean {

    /**
     * The three paging counters are independent. Nothing here checks that data holds at most
     * pageSize items or that page and pageSize stay within totalCount.
     */
    public int page;
    public int pageSize;
    public int totalCount;
    /**
     * Null until set. Callers must handle an empty list and a missing list as two different
     * states.
     */
    public List<DataBean> data;

    /**
     * Returns the stored reference itself, so a caller that modifies the returned list changes
     * this bean's contents.
     */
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

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getData.
     */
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
     * One order row. It is static nested, so it can be created without an outer bean instance.
     * Each coded field (orderType, orderStatus, paymentStatus) has a matching display-name field,
     * and nothing here keeps a code and its name in step: setting one leaves the other unchanged.
     */
    public static class DataBean {

        public String doctorCode;
        /**
         * createTime, attendanceTime and updateTime are long values defaulting to 0.
         * awaitingDiagnosisTime is a String, so it cannot be compared or sorted against them
         * without parsing.
         */
        public long createTime;
        public String doctorDeptName;
        public long attendanceTime;
        public String doctorHospitalName;
        public String orderType;
        public String orderStatus;
        public String patientName;
        public String orderNo;
        public String doctorName;
        public String disease;
        public String attendanceHospitalName;
        public String paymentStatus;
        public String orderTypeName;
        /**
         * paidAmount and orderAmount are separate ints with no link in code. Nothing enforces that
         * the paid amount stays within the order amount or that either is non-negative.
         */
        public int paidAmount;
        public long updateTime;
        public int orderAmount;
        public String paymentStatusName;
        public String orderStatusName;
        public String awaitingDiagnosisTime;

        public String getDoctorCode() {
            return doctorCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDoctorDeptName() {
            return doctorDeptName;
        }

        public long getAttendanceTime() {
            return attendanceTime;
        }

        public String getDoctorHospitalName() {
            return doctorHospitalName;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDisease() {
            return disease;
        }

        public String getAttendanceHospitalName() {
            return attendanceHospitalName;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public int getPaidAmount() {
            return paidAmount;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public String getPaymentStatusName() {
            return paymentStatusName;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getAwaitingDiagnosisTime() {
            return awaitingDiagnosisTime;
        }

        public void setDoctorCode(String doctorCode) {
            this.doctorCode = doctorCode;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDoctorDeptName(String doctorDeptName) {
            this.doctorDeptName = doctorDeptName;
        }

        public void setAttendanceTime(long attendanceTime) {
            this.attendanceTime = attendanceTime;
        }

        public void setDoctorHospitalName(String doctorHospitalName) {
            this.doctorHospitalName = doctorHospitalName;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public void setAttendanceHospitalName(String attendanceHospitalName) {
            this.attendanceHospitalName = attendanceHospitalName;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setPaymentStatusName(String paymentStatusName) {
            this.paymentStatusName = paymentStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setAwaitingDiagnosisTime(String awaitingDiagnosisTime) {
            this.awaitingDiagnosisTime = awaitingDiagnosisTime;
        }
    }
}
