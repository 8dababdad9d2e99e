/*
 * Holds a bill number and a type code; the type is read back only through isSuccess.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * 功能：(推送的充值结果 20111 成功)
 */
public class PushRechargeResult {

    public String billNo;
    public int type;

    public String getBillNo() {
        return billNo;
    }

    /**
     * True only for type 20111; any other value, including an unset 0, gives false.
     */
    public boolean isSuccess() {
        return type == 20111;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
