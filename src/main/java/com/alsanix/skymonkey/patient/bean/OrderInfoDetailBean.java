/*
 * Wraps an order detail result: an error code and message beside a DataBean that nests the order
 * itself, a list of doctor entries and one expert entry. Data flows downward through getters, from
 * this envelope to DataBean and then to OrderBean, DoctorDetailBean or ExpertDetailBean. Each
 * level may be null until set, so a reader must check every hop before going deeper. Nothing here
 * compares errorCode with any success value; that decision rests with whoever reads the object.
 * All fields are public, so the getters and setters are only one of two ways in.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class OrderInfoDetailBean {

    /**
     * Defaults to 0 when never assigned, so an unset code cannot be told apart from a code that
     * was explicitly 0.
     */
    public int errorCode;
    public String errorMsg;
    /**
     * Held separately from errorCode and errorMsg, so a populated data and a non-zero code can
     * coexist; nothing here clears one when the other is set.
     */
    public DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three parts of the detail; order, doctorDetail and expertDetail are independent
     * references, and any of them may be null.
     */
    public static class DataBean {

        public OrderBean order;
        /**
         * A list, while expertDetail is a single object, so several doctors can be attached but at
         * most one expert; an empty list and a null list are both possible and distinct.
         */
        public List<DoctorDetailBean> doctorDetail;
        public ExpertDetailBean expertDetail;

        public OrderBean getOrder() {
            return order;
        }

        public List<DoctorDetailBean> getDoctorDetail() {
            return doctorDetail;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setDoctorDetail(List<DoctorDetailBean> doctorDetail) {
            this.doctorDetail = doctorDetail;
        }

        public ExpertDetailBean getExpertDetail() {
            return expertDetail;
        }

        public void setExpertDetail(ExpertDetailBean expertDetail) {
            this.expertDetail = expertDetail;
        }

        /**
         * Money fields are plain int values with no unit or scale applied here, and none is
         * derived from another. For example, amount 100 with discountAmount 20 does not force
         * payAmount to 80, because each is stored exactly as given.
         */
        public static class OrderBean {

            public String couponType;
            public int serviceTime;
            /**
             * A long, unlike serviceTime and supposeTime, which are int, and unlike the String
             * beginTime in OrderListBean, so values beyond the int range fit without overflow.
             */
            public long beginTime;
            public String orderNo;
            /**
             * Two status strings sit side by side, orderStatus and status, and neither is checked
             * against a fixed set of values or kept in step with the other.
             */
            public String orderStatus;
            /**
             * Paid and refund amounts are separate counters; nothing here checks that
             * refundPayedAmount stays at or below payedAmount.
             */
            public int payedAmount;
            public int refundPayedAmount;
            public int refundPayAmount;
            public int payAmount;
            public int discountAmount;
            public int amount;
            /**
             * An int code rather than an enum, so any int value is accepted and a missing value
             * reads as 0.
             */
            public int paymentMode;
            public String status;
            public String talkTag;
            public String talkContent;
            public int supposeTime;

            public String getCouponType() {
                return couponType;
            }

            public int getServiceTime() {
                return serviceTime;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public int getPayedAmount() {
                return payedAmount;
            }

            public int getRefundPayedAmount() {
                return refundPayedAmount;
            }

            public int getRefundPayAmount() {
                return refundPayAmount;
            }

            public int getPayAmount() {
                return payAmount;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public int getAmount() {
                return amount;
            }

            public int getPaymentMode() {
                return paymentMode;
            }

            public String getStatus() {
                return status;
            }

            public String getTalkTag() {
                return talkTag;
            }

            public String getTalkContent() {
                return talkContent;
            }

            public int getSupposeTime() {
                return supposeTime;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setServiceTime(int serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPayedAmount(int payedAmount) {
                this.payedAmount = payedAmount;
            }

            public void setRefundPayedAmount(int refundPayedAmount) {
                this.refundPayedAmount = refundPayedAmount;
            }

            public void setRefundPayAmount(int refundPayAmount) {
                this.refundPayAmount = refundPayAmount;
            }

            public void setPayAmount(int payAmount) {
                this.payAmount = payAmount;
            }

            public void setDiscountAmount(int discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setPaymentMode(int paymentMode) {
                this.paymentMode = paymentMode;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTalkTag(String talkTag) {
                this.talkTag = talkTag;
            }

            public void setTalkContent(String talkContent) {
                this.talkContent = talkContent;
            }

            public void setSupposeTime(int supposeTime) {
                this.supposeTime = supposeTime;
            }
        }

        /**
         * Shares its exact field set with ExpertDetailBean but is a separate type, so an instance
         * of one cannot be assigned to the other; moving data across means copying each of the
         * eleven fields.
         */
        public static class DoctorDetailBean {

            public String hospitalName;
            public String deptName;
            /**
             * An int, so any price arithmetic done by callers wraps around past Integer.MAX_VALUE
             * rather than failing.
             */
            public int price;
            /**
             * The Valid fields and mainDoctor are int rather than boolean, so they can hold any
             * int and read as 0 when unset; this class gives no meaning to particular values.
             */
            public int emergencyValid;
            public int videoValid;
            /**
             * A plain int with no uniqueness enforced across the doctorDetail list, so the same
             * doctorId may appear twice.
             */
            public int doctorId;
            public String name;
            public String level;
            public int phoneValid;
            public int mainDoctor;
            public String smallImage;

            public String getHospitalName() {
                return hospitalName;
            }

            public String getDeptName() {
                return deptName;
            }

            public int getPrice() {
                return price;
            }

            public int getEmergencyValid() {
                return emergencyValid;
            }

            public int getVideoValid() {
                return videoValid;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public int getPhoneValid() {
                return phoneValid;
            }

            public int getMainDoctor() {
                return mainDoctor;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setEmergencyValid(int emergencyValid) {
                this.emergencyValid = emergencyValid;
            }

            public void setVideoValid(int videoValid) {
                this.videoValid = videoValid;
            }

            public void setDoctorId(int doctorId) {
                this.doctorId = doctorId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setPhoneValid(int phoneValid) {
                this.phoneValid = phoneValid;
            }

            public void setMainDoctor(int mainDoctor) {
                this.mainDoctor = mainDoctor;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }
        }

        /**
         * Appears once per DataBean, while DoctorDetailBean appears in a list; since the two types
         * share no code, a change to the field set of either is not mirrored in the other.
         */
        public static class ExpertDetailBean {

            public String hospitalName;
            public String deptName;
            public int price;
            public int emergencyValid;
            public int videoValid;
            public int doctorId;
            public String name;
            public String level;
            public int phoneValid;
            public int mainDoctor;
            public String smallImage;

            public String getHospitalName() {
                return hospitalName;
            }

            public String getDeptName() {
                return deptName;
            }

            public int getPrice() {
                return price;
            }

            public int getEmergencyValid() {
                return emergencyValid;
            }

            public int getVideoValid() {
                return videoValid;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public int getPhoneValid() {
                return phoneValid;
            }

            public int getMainDoctor() {
                return mainDoctor;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setEmergencyValid(int emergencyValid) {
                this.emergencyValid = emergencyValid;
            }

            public void setVideoValid(int videoValid) {
                this.videoValid = videoValid;
            }

            public void setDoctorId(int doctorId) {
                this.doctorId = doctorId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setPhoneValid(int phoneValid) {
                this.phoneValid = phoneValid;
            }

            public void setMainDoctor(int mainDoctor) {
                this.mainDoctor = mainDoctor;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }
        }
    }
}
