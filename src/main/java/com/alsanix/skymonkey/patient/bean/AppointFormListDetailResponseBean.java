/*
 * Holds one order's detail as flat fields: patient data, doctor and hospital data, several money
 * amounts, four timestamps, and paired status code and name strings. No method computes anything,
 * and every accessor reads or writes one public field, so amounts such as paidAmount and the
 * discounts are never checked against orderAmount here. Primitive fields fall back to 0 or false
 * when unset, while strings and Objects fall back to null, so an absent age and an age of 0 look
 * the same.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 订单详情
 */

public class AppointFormListDetailResponseBean {

    public int age;
    /**
     * The attendance fields are kept separate from the doctor hospital and dept fields below, so
     * the two sets can hold different hospitals; nothing links them.
     */
    public String attendanceDeptName;
    public String attendanceHospitalCode;
    public String attendanceHospitalName;
    /**
     * attendanceTime, createTime, paidTime and updateTime are longs, so large epoch counts such as
     * millisecond values fit without overflow. The class does not fix the unit.
     */
    public long attendanceTime;
    /**
     * Unlike the other time fields this one is a String, so it cannot be compared numerically with
     * createTime or attendanceTime without parsing.
     */
    public String awaitingDiagnosisTime;
    /**
     * Money fields here are ints, so they hold whole units only. An amount of 12.5 cannot be
     * stored, and the class does not say which unit the integers count.
     */
    public int couponPaidAmount;
    public long createTime;
    public String diagnose;
    public int discountAmount;
    public String disease;
    public String diseaseDesc;
    public String doctorCode;
    public String doctorDeptCode;
    public String doctorDeptName;
    public String doctorHospitalCode;
    public String doctorHospitalLevelName;
    public String doctorHospitalName;
    public String doctorImage;
    public String doctorName;
    public String doctorTitleName;
    /**
     * havePaidAmount and paidAmount are two separate fields, and setting one leaves the other
     * unchanged.
     */
    public int havePaidAmount;
    public String hospitalUrl;
    public String memCode;
    /**
     * orderAmount, originalPrice and the discount, coupon and point amounts sit side by side. For
     * example, orderAmount 100 with discountAmount 20 does not make any field here read 80,
     * because no method does arithmetic.
     */
    public int orderAmount;
    public String orderDesc;
    public String orderNo;
    /**
     * Status values come in code and name pairs: orderStatus with orderStatusName, and likewise
     * for order type, payment and service. Each half is set on its own, so a caller who updates
     * the code must also set the name to keep them in step.
     */
    public String orderStatus;
    public String orderStatusName;
    public String orderType;
    public String orderTypeName;
    public int originalPrice;
    public int paidAmount;
    public long paidTime;

    /**
     * Declared apart from serviceStatusName but forms a pair with it, and its getter sits beside
     * getServiceStatusName.
     */
    public String serviceStatus;
    /**
     * patientCode is an int while doctorCode and memCode are Strings, so identifiers of the two
     * kinds cannot be compared directly without conversion.
     */
    public int patientCode;
    public String patientName;
    public String paymentMethod;
    public String paymentStatus;
    public String paymentStatusName;
    public String phone;
    public int pointPaidAmount;
    public int refundAmount;
    /**
     * Typed as Object, so any value type is accepted. Callers must test with instanceof before
     * casting, or a wrong cast throws ClassCastException.
     */
    public Object refundStatus;
    /**
     * Also an Object, for the same reason. Converting it with String.valueOf turns null into the
     * text null rather than failing.
     */
    public Object refundStatusName;
    public String remark;
    public String serviceStatusName;
    public int sex;
    public long updateTime;
    public String warmPrompt;
    /**
     * Named with an is prefix. Under JavaBeans rules the isComment() and setComment pair describes
     * a property called comment, while the field itself is named isComment, so tools that read
     * fields and tools that read accessors see different names.
     */
    public boolean isComment;

    public int getAge() {
        return age;
    }

    public String getAttendanceDeptName() {
        return attendanceDeptName;
    }

    public String getAttendanceHospitalCode() {
        return attendanceHospitalCode;
    }

    public String getAttendanceHospitalName() {
        return attendanceHospitalName;
    }

    public long getAttendanceTime() {
        return attendanceTime;
    }

    public String getAwaitingDiagnosisTime() {
        return awaitingDiagnosisTime;
    }

    public int getCouponPaidAmount() {
        return couponPaidAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getDisease() {
        return disease;
    }

    public String getDiseaseDesc() {
        return diseaseDesc;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorDeptCode() {
        return doctorDeptCode;
    }

    public String getDoctorDeptName() {
        return doctorDeptName;
    }

    public String getDoctorHospitalCode() {
        return doctorHospitalCode;
    }

    public String getDoctorHospitalLevelName() {
        return doctorHospitalLevelName;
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

    public int getHavePaidAmount() {
        return havePaidAmount;
    }

    public String getHospitalUrl() {
        return hospitalUrl;
    }

    public String getMemCode() {
        return memCode;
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

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public int getPatientCode() {
        return patientCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPointPaidAmount() {
        return pointPaidAmount;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns the stored reference unchanged, or null when it was never set.
     */
    public Object getRefundStatus() {
        return refundStatus;
    }

    public Object getRefundStatusName() {
        return refundStatusName;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusName() {
        return serviceStatusName;
    }

    public int getSex() {
        return sex;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    /**
     * Accepts any int, including negative values; no range is checked.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAttendanceDeptName(String attendanceDeptName) {
        this.attendanceDeptName = attendanceDeptName;
    }

    public void setAttendanceHospitalCode(String attendanceHospitalCode) {
        this.attendanceHospitalCode = attendanceHospitalCode;
    }

    public void setAttendanceHospitalName(String attendanceHospitalName) {
        this.attendanceHospitalName = attendanceHospitalName;
    }

    public void setAttendanceTime(long attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public void setAwaitingDiagnosisTime(String awaitingDiagnosisTime) {
        this.awaitingDiagnosisTime = awaitingDiagnosisTime;
    }

    public void setCouponPaidAmount(int couponPaidAmount) {
        this.couponPaidAmount = couponPaidAmount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setDiseaseDesc(String diseaseDesc) {
        this.diseaseDesc = diseaseDesc;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setDoctorDeptCode(String doctorDeptCode) {
        this.doctorDeptCode = doctorDeptCode;
    }

    public void setDoctorDeptName(String doctorDeptName) {
        this.doctorDeptName = doctorDeptName;
    }

    public void setDoctorHospitalCode(String doctorHospitalCode) {
        this.doctorHospitalCode = doctorHospitalCode;
    }

    public void setDoctorHospitalLevelName(String doctorHospitalLevelName) {
        this.doctorHospitalLevelName = doctorHospitalLevelName;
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

    public void setHavePaidAmount(int havePaidAmount) {
        this.havePaidAmount = havePaidAmount;
    }

    public void setHospitalUrl(String hospitalUrl) {
        this.hospitalUrl = hospitalUrl;
    }

    public void setMemCode(String memCode) {
        this.memCode = memCode;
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

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Stores the value as given. refundAmount and paidAmount are set independently, so for example
     * paidAmount 50 and refundAmount 60 are both accepted.
     */
    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
    }

    public void setPatientCode(int patientCode) {
        this.patientCode = patientCode;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        this.paymentStatusName = paymentStatusName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPointPaidAmount(int pointPaidAmount) {
        this.pointPaidAmount = pointPaidAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Any object may be stored, including a String or a Number, since the parameter type is
     * Object.
     */
    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusName(Object refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusName(String serviceStatusName) {
        this.serviceStatusName = serviceStatusName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    public boolean isComment() {
        return isComment;
    }

    /**
     * The parameter is named comment and is written to isComment without a this. prefix, which
     * works because the names differ.
     */
    public void setComment(boolean comment) {
        isComment = comment;
    }
}
