/*
 * Holds the detail returned for a video payment: top-level order timing and status fields, one
 * nested ExpertBean and a list of PayItemsBean rows. Every field is public and also has a getter
 * and setter, so code can write a field directly or through its setter and see the same value
 * either way. Nothing is computed here; each accessor reads or writes its one field with no
 * checks, and the nested object and list stay null until something sets them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class VideoPayDetailResponseBean {

    /**
     * Stored as an int code; this class defines no constants for it, so the meaning of each value
     * lies with whoever fills the bean.
     */
    public int bizType;
    /**
     * A String here, whereas ExpertBean.status is an int, so the two status fields cannot be
     * compared or assigned to one another without a conversion.
     */
    public String status;
    public ExpertBean expert;
    /**
     * payExpireTime and systemTime are long while payWaitTime is int, so arithmetic between them
     * is done in long after the int is widened.
     */
    public long payExpireTime;
    public int payWaitTime;
    public long systemTime;
    public int orderDuration;
    /**
     * Unlike the other time fields this one is a String, so it has to be parsed before any
     * arithmetic with payExpireTime or systemTime.
     */
    public String updatedTime;
    public int serviceDuration;
    public int orderImDuration;
    /**
     * The getter hands back this same list reference, so changes made through it show up in the
     * bean; the field stays null until it is set.
     */
    public List<PayItemsBean> payItems;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public int getPayWaitTime() {
        return payWaitTime;
    }

    public void setPayWaitTime(int payWaitTime) {
        this.payWaitTime = payWaitTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(int orderDuration) {
        this.orderDuration = orderDuration;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(int serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public int getOrderImDuration() {
        return orderImDuration;
    }

    public void setOrderImDuration(int orderImDuration) {
        this.orderImDuration = orderImDuration;
    }

    public List<PayItemsBean> getPayItems() {
        return payItems;
    }

    public void setPayItems(List<PayItemsBean> payItems) {
        this.payItems = payItems;
    }

    /**
     * Nested expert record; price and fcPrice are ints here, while VideoPayNeedDataBean holds
     * fcPrice as a double, so copying this value there widens without a cast but copying back
     * would need one.
     */
    public static class ExpertBean {

        public String uid;
        public String image;
        public String name;
        public String titleName;
        public String hospitalName;
        public String hospitalLevelName;
        public String deptName;
        public int price;
        public int status;
        public int fcPrice;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getHospitalLevelName() {
            return hospitalLevelName;
        }

        public void setHospitalLevelName(String hospitalLevelName) {
            this.hospitalLevelName = hospitalLevelName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFcPrice() {
            return fcPrice;
        }

        public void setFcPrice(int fcPrice) {
            this.fcPrice = fcPrice;
        }
    }

    /**
     * One row of payItems; orderAmount, discountAmount and payAmount are separately stored ints
     * and no method here derives one from the others, so any relation among them must be kept by
     * whoever fills them.
     */
    public static class PayItemsBean {

        public int duration;
        public int unitPrice;
        public int orderAmount;
        public int discountAmount;
        public int payAmount;
        public int type;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
