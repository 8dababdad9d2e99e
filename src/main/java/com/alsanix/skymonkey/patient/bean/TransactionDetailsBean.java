/*
 * Wraps a transaction-detail response in three levels: an error code and message at the top, a
 * DataBean holding one OrderBean, and the OrderBean with the order's fields. Reading an order
 * field means calling getData().getOrder() and then the field's getter. Either of the first two
 * calls returns null when its level was never set, so each level needs a null check. There is no
 * logic beyond storage.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class TransactionDetailsBean {

    public int errorCode;
    public String errorMsg;
    public DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested type, like OrderBean, so both can be created without an enclosing instance.
     */
    public static class DataBean {

        public OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public static class OrderBean {

            /**
             * A long, unlike the int fields, so it can hold values beyond 2,147,483,647.
             */
            public long beginTime;
            public String serviceType;
            /**
             * An int code stored as received. No method here maps it to a payment kind.
             */
            public int paymentMode;
            /**
             * An int, so it holds whole numbers only, within the int range.
             */
            public int amount;
            public int businessId;
            public String orderNo;
            public String payStatus;
            /**
             * List<Integer> holds boxed values, so an element can be null, and unboxing such an
             * element to int throws NullPointerException.
             */
            public List<Integer> doctorIds;

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public int getPaymentMode() {
                return paymentMode;
            }

            public void setPaymentMode(int paymentMode) {
                this.paymentMode = paymentMode;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public List<Integer> getDoctorIds() {
                return doctorIds;
            }

            public void setDoctorIds(List<Integer> doctorIds) {
                this.doctorIds = doctorIds;
            }
        }
    }
}
