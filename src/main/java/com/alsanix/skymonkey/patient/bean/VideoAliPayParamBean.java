/*
 * Holds the parameters for paying a video order: the order number, a whole-number amount, an isAdd
 * flag and an addTimeLen value. None of them are validated here, and unset numbers read as 0.
 */
package com.alsanix.skymonkey.patient.bean;

public class VideoAliPayParamBean {
    public String orderNo;
    public int addTimeLen;
    public int amount;
    public boolean isAdd;
    public int getAddTimeLen() {
        return addTimeLen;
    }
    public int getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isIsAdd() {
        return isAdd;
    }

    public void setAddTimeLen(int addTimeLen) {
        this.addTimeLen = addTimeLen;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
