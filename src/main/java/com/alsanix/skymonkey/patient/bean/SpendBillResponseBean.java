/*
 * Holds one spend bill: an int amount, createTime and payBillNo strings, and a remark. There is no
 * logic beyond the getters and setters.
 */
package com.alsanix.skymonkey.patient.bean;

public class SpendBillResponseBean {

    /**
     * An int, so it holds whole numbers only, within the int range.
     */
    public int amount;
    /**
     * Kept as a string, so no parsing or time-zone handling happens in this class.
     */
    public String createTime;
    public String payBillNo;
    public String remark;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayBillNo() {
        return payBillNo;
    }

    public void setPayBillNo(String payBillNo) {
        this.payBillNo = payBillNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
