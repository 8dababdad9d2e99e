/*
 * Holds the withdrawal view of an account. The available amount, the per-withdrawal minimum and
 * maximum, the service rate, its discount and the minimum fee are BigDecimal values; bank name,
 * icon, card tail and payment code are strings. The class only stores these values and computes no
 * fee or limit.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;

public class QueryWithDrawBalanceResponseBean {
	public String userId;

	/**
	 * BigDecimal keeps decimal amounts exact, but equals also compares scale, so new
	 * BigDecimal("2.0") does not equal new BigDecimal("2.00"). Use compareTo when checking an
	 * amount against the limits below.
	 */
	public BigDecimal availableAmt;/**账户可提现金额;*/
	public BigDecimal minWithdrawAmount;/**单次提现最小金额;*/
	public BigDecimal maxWithdrawAmount;/**单次提现最大金额;*/
	public BigDecimal serviceRate;/**银行卡提现服务费率;*/
	public BigDecimal discountServiceRate;/**银行卡提现服务费折扣;*/
	public BigDecimal minServiceFee;/**提现最小服务费;*/
	public String bankName;
	public String bankIcon;/**银行卡图标;*/
	/**
	 * Kept as a String so that leading zeros survive; as a number, "0123" would become 123.
	 */
	public String bankCardLastFour;/**银行卡尾号;*/
	public String paymentCode;

	public BigDecimal getAvailableAmt() {
		return availableAmt;
	}

	public String getBankCardLastFour() {
		return bankCardLastFour;
	}

	public String getBankIcon() {
		return bankIcon;
	}

	public String getBankName() {
		return bankName;
	}

	public BigDecimal getDiscountServiceRate() {
		return discountServiceRate;
	}

	public BigDecimal getMaxWithdrawAmount() {
		return maxWithdrawAmount;
	}

	public BigDecimal getMinServiceFee() {
		return minServiceFee;
	}

	public BigDecimal getMinWithdrawAmount() {
		return minWithdrawAmount;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public BigDecimal getServiceRate() {
		return serviceRate;
	}

	public String getUserId() {
		return userId;
	}

	public void setAvailableAmt(BigDecimal availableAmt) {
		this.availableAmt = availableAmt;
	}

	public void setBankCardLastFour(String bankCardLastFour) {
		this.bankCardLastFour = bankCardLastFour;
	}

	public void setBankIcon(String bankIcon) {
		this.bankIcon = bankIcon;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setDiscountServiceRate(BigDecimal discountServiceRate) {
		this.discountServiceRate = discountServiceRate;
	}

	public void setMaxWithdrawAmount(BigDecimal maxWithdrawAmount) {
		this.maxWithdrawAmount = maxWithdrawAmount;
	}

	public void setMinServiceFee(BigDecimal minServiceFee) {
		this.minServiceFee = minServiceFee;
	}

	public void setMinWithdrawAmount(BigDecimal minWithdrawAmount) {
		this.minWithdrawAmount = minWithdrawAmount;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public void setServiceRate(BigDecimal serviceRate) {
		this.serviceRate = serviceRate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
