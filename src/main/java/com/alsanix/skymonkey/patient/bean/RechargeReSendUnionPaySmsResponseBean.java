/*
 * Holds a recharge bill number and a result data string in plain fields, both null until their
 * setters run.
 */
package com.alsanix.skymonkey.patient.bean;

public class RechargeReSendUnionPaySmsResponseBean {
	public String rechargeBillNo;
	public String resultData;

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
