/*
 * Describes one recharge bill: account summary, amount, bill number, status, creation time and
 * remark. Each value is stored as given, with no conversion.
 */
package com.alsanix.skymonkey.patient.bean;

public class RechargeBillNoResponseBean {
	/** 账号摘要;*/
	public String accountSummary;
	/** 充值金额;*/
	public int amount;
	/** 账单号;*/
	public String billNo;
	/** 账单状态;*/
	public int billStatus;
	/** 创建时间;*/
	public String createTime;
	/** 备注;*/
	public String remark;

	public String getAccountSummary() {
		return accountSummary;
	}

	/**
	 * Returns an int, so the amount has no fractional part here, unlike the BigDecimal amounts in
	 * QueryWithDrawBalanceResponseBean.
	 */
	public int getAmount() {
		return amount;
	}

	public String getBillNo() {
		return billNo;
	}

	public int getBillStatus() {
		return billStatus;
	}

	/**
	 * Returns the creation time as the stored string; nothing in this class parses it into a date.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public String getRemark() {
		return remark;
	}


	public void setAccountSummary(String accountSummary) {
		this.accountSummary = accountSummary;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillStatus(int billStatus) {
		this.billStatus = billStatus;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
