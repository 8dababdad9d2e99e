/*
 * Describes one refund: account, apply time, order and refund numbers, amount, reason and status.
 * It also holds two optional nested objects, a ConsultationBean with doctor details and a
 * RegistrationBean with an expected doctor and hospital. All values are strings, amount and times
 * included. Each nested object is a separate reference that may be null, so a reader reaching into
 * either must check it first. Getters and setters pass values through unchanged.
 */
package com.alsanix.skymonkey.patient.bean;

public class OrderRefundListDetailsBean {
    public String accountName;
    public String applyTime;
    /**
     * Both consultation and registration can be set on the same instance; nothing here makes them
     * exclusive or ties either to orderType.
     */
    public ConsultationBean consultation;
    public String orderNo;
    public String orderType;
    /**
     * A String, so a value such as "12.50" must be parsed before any arithmetic, unlike the int
     * amounts in OrderInfoDetailBean.OrderBean.
     */
    public String refundAmount;
    public String refundNo;
    public String refundReason;
    /**
     * A code and its description are stored separately and never derived from one another here, so
     * setting refundStatus leaves refundStatusDesc as it was.
     */
    public String refundStatus;
    public String refundStatusDesc;
    public RegistrationBean registration;

    public String getAccountName() {
        return accountName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public ConsultationBean getConsultation() {
        return consultation;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public RegistrationBean getRegistration() {
        return registration;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setConsultation(ConsultationBean consultation) {
        this.consultation = consultation;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }

    public void setRegistration(RegistrationBean registration) {
        this.registration = registration;
    }

    /**
     * Carries the same five doctor strings as OrderAllListResponse.DataBean, under the same names,
     * but as its own type, so values move between them only field by field.
     */
    public static class ConsultationBean {

        public String doctorDeptName;
        public String doctorHospitalName;
        public String doctorImage;
        public String doctorName;
        public String doctorTitleName;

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
    }

    /**
     * Holds only two strings, both names rather than ids, so nothing here links the registration
     * to a doctor record by number.
     */
    public static class RegistrationBean {

        public String expectDoctorName;
        public String expectHospitalName;

        public String getExpectDoctorName() {
            return expectDoctorName;
        }

        public String getExpectHospitalName() {
            return expectHospitalName;
        }

        public void setExpectDoctorName(String expectDoctorName) {
            this.expectDoctorName = expectDoctorName;
        }

        public void setExpectHospitalName(String expectHospitalName) {
            this.expectHospitalName = expectHospitalName;
        }
    }
}
