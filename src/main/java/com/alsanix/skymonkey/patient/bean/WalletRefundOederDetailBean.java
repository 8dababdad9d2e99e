/*
 * Details of one refund: two amounts, the expert's name and image, the order and refund bill
 * codes, a description, a creation time and a status string, all read through getters.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /order/v2/refund/detail, parsed by Gson: field names are the JSON keys.
 */
public class WalletRefundOederDetailBean {

    /**
     * amount and payAmount are separate doubles, and nothing here relates one to the other.
     * Doubles can show binary rounding, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double amount;
    public String createTime;
    public String desc;
    public String expertImage;
    public String expertName;
    public String orderNo;
    public double payAmount;
    public String refundBillCode;
    public String status;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpertImage() {
        return expertImage;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getRefundBillCode() {
        return refundBillCode;
    }

    public String getStatus() {
        return status;
    }
}
