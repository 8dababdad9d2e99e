/*
 * Carries the full detail of a single order as one flat record. It holds order identifiers and
 * status, amounts paid and refunded with payment time and method, the requested doctor and
 * hospital, the chosen service, and the member's profile. It has no logic: every field is public
 * and each getter or setter only reads or assigns one field. Fields never set stay at Java
 * defaults, 0 for numbers and null for strings.
 */
package com.alsanix.skymonkey.patient.bean;

public class AppointReferralFormDetailResponseBean {

    /**
     * createTime, paidTime and updateTime default to 0, and an unset value reads the same as a
     * stored 0. A paidTime of 0 alone therefore does not show whether payment happened.
     */
    public long createTime;
    public String cueWords;
    public String diseaseDesc;
    /**
     * expectDoctorName and expectHospitalName are plain strings rather than links to doctor or
     * hospital objects, and they stay null unless set.
     */
    public String expectDoctorName;
    public String expectHospitalName;
    /**
     * memCode and nickName are stored strings only; nothing checks that they are present.
     */
    public String memCode;
    public String nickName;
    /**
     * orderAmount, paidAmount and refundAmount are separate ints that no code here ties together.
     * A refund larger than the payment, or a negative amount, is stored as given.
     */
    public int orderAmount;
    public String orderDesc;
    public String orderNo;
    /**
     * orderStatus and orderStatusDesc are set separately, and changing one does not update the
     * other.
     */
    public String orderStatus;
    public String orderStatusDesc;
    public String orderType;
    public int paidAmount;
    public long paidTime;
    public String paymentMethod;
    /**
     * paymentStatus and refundStatus are free strings with no accepted set of values enforced
     * here.
     */
    public String paymentStatus;
    /**
     * phone and the user fields hold personal details and are public, so any holder of the bean
     * can read or change them.
     */
    public String phone;
    public int refundAmount;
    public String refundStatus;
    public String remark;
    public String serviceExplain;
    public String serviceName;
    public long updateTime;
    /**
     * userAge and userSex are ints defaulting to 0, so an unset value reads the same as a stored
     * 0.
     */
    public int userAge;
    public String userAvatar;
    public int userSex;

    public long getCreateTime() {
        return createTime;
    }

    public String getCueWords() {
        return cueWords;
    }

    public String getDiseaseDesc() {
        return diseaseDesc;
    }

    public String getExpectDoctorName() {
        return expectDoctorName;
    }

    public String getExpectHospitalName() {
        return expectHospitalName;
    }

    public String getMemCode() {
        return memCode;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrderAmount() {
        return orderAmount;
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

    public int getPaidAmount() {
        return paidAmount;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPhone() {
        return phone;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceExplain() {
        return serviceExplain;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserAge() {
        return userAge;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCueWords(String cueWords) {
        this.cueWords = cueWords;
    }

    public void setDiseaseDesc(String diseaseDesc) {
        this.diseaseDesc = diseaseDesc;
    }

    public void setExpectDoctorName(String expectDoctorName) {
        this.expectDoctorName = expectDoctorName;
    }

    public void setExpectHospitalName(String expectHospitalName) {
        this.expectHospitalName = expectHospitalName;
    }

    public void setMemCode(String memCode) {
        this.memCode = memCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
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

    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceExplain(String serviceExplain) {
        this.serviceExplain = serviceExplain;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
