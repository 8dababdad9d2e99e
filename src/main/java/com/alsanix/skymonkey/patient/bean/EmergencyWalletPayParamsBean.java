/*
 * Bundles the parameters of a wallet payment for an order: order number, amount as an int, pay
 * password, and whether the amount is being added. The four-argument constructor fills all fields
 * at once, while the empty one leaves them at null, 0 and false for the setters to fill.
 */
package com.alsanix.skymonkey.patient.bean;

public class EmergencyWalletPayParamsBean {
    public String orderNo;
    public int amount;
    public String payPassword;
    public boolean isAdd;
    //是否是增加金额

    public EmergencyWalletPayParamsBean() {
    }

    public EmergencyWalletPayParamsBean(String orderNo, int amount, String payPassword,boolean isAdd ) {
        this.orderNo = orderNo;
        this.amount = amount;
        this.payPassword = payPassword;
        this.isAdd = isAdd;
    }

    public int getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public boolean isIsAdd() {
        return isAdd;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsAdd(boolean add) {
        isAdd = add;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
