/*
 * Carries a wallet payment for a video consult order: order number, isAdd flag, addTimeLen,
 * amount, password and payment code. It implements Serializable, so it can be written out with
 * Java serialization.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;

public class VideoConsultWalletPayParamBean implements Serializable {
    public String orderNo;
    public boolean isAdd;
    public int addTimeLen;
    public double amount;
    public String payPassword;
    public String  paymentCode;
    public int getAddTimeLen() {
        return addTimeLen;
    }
    public double getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }
    public String getPayPassword() {
        return payPassword;
    }
    public String getPaymentCode() {
        return paymentCode;
    }
    public boolean isIsAdd() {
        return isAdd;
    }
    public void setAddTimeLen(int addTimeLen) {
        this.addTimeLen = addTimeLen;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * amount arrives as an int and is widened into the double field, so 50 becomes 50.0.
     * paymentCode is not a parameter and stays null until setPaymentCode is called.
     */
    public VideoConsultWalletPayParamBean(String orderNo, boolean isAdd, int addTimeLen, int amount, String payPassword) {
        this.orderNo = orderNo;
        this.isAdd = isAdd;
        this.addTimeLen = addTimeLen;
        this.amount = amount;

        this.payPassword = payPassword;
    }

    /**
     * Leaves every field at its default: null strings, false, 0 and 0.0.
     */
    public VideoConsultWalletPayParamBean() {
    }

}
