/*
 * Carries a single reward bill number string, which stays null until setRewardBillNo is called.
 */
package com.alsanix.skymonkey.patient.bean;

public class ReWardBillNoParamBean {
	public String rewardBillNo;

	public String getRewardBillNo() {
		return rewardBillNo;
	}

	public void setRewardBillNo(String rewardBillNo) {
		this.rewardBillNo = rewardBillNo;
	}
}
