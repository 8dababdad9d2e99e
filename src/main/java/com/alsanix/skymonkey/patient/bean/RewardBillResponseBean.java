/*
 * Holds one reward record: a whole-number amount, a business type string, a creation time kept as
 * text, and a numeric status.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/predeposit/reward/detail, parsed by Gson: field names are the JSON keys.
 */
public class RewardBillResponseBean {

    /**
     * A whole-number int that is 0 when the key is absent; status defaults to 0 the same way.
     */
    public int amount;
    public String bizType;
    public String createTime;
    public int status;

    public int getAmount() {
        return amount;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
