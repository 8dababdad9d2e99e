/*
 * Groups order number, amount, renewal flag, payment code and pay password into one Serializable
 * object.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;

public class VideoVolunteerConsultWalletPayParamBean implements Serializable {

    public String paymentCode;
    public String orderNo;
    public boolean isAdd;
    /**
     * An int, so any fractional amount must be converted before it is stored here.
     */
    public int amount;
    public String payPassword;

    public VideoVolunteerConsultWalletPayParamBean() {
    }

    /**
     * Sets every field except paymentCode, which stays null unless setPaymentCode is called.
     */
    public VideoVolunteerConsultWalletPayParamBean(String orderNo, boolean isAdd, int amount, String payPassword) {
        this.orderNo = orderNo;
        this.isAdd = isAdd;
        this.amount = amount;
        this.payPassword = payPassword;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Named isIsAdd and setIsAdd, so accessor-based mappers see a property called isAdd, matching
     * the field name.
     */
    public boolean isIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
