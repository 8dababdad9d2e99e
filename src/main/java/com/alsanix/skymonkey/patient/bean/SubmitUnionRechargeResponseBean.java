/*
 * Holds the result of a union recharge submission: a resultData string and a rechargeBillNo. Both
 * are null until set, and resultData is not parsed here.
 */
package com.alsanix.skymonkey.patient.bean;

public class SubmitUnionRechargeResponseBean {

    public String resultData;
    public String rechargeBillNo;

    public String getRechargeBillNo() {
        return rechargeBillNo;
    }

    public String getResultData() {
        return resultData;
    }

    public void setRechargeBillNo(String rechargeBillNo) {
        this.rechargeBillNo = rechargeBillNo;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
