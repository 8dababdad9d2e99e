/*
 * Holds one payment status as a String, so compare it with equals rather than ==.
 */
package com.alsanix.skymonkey.patient.bean;

public class QueryPayStatusResponseBean {
	public String payStatus;

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
}
