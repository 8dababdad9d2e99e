/*
 * Holds the parameters of a payment-status query. The constructor fills only orderPaySn, and
 * resultData stays null unless setResultData is called afterwards.
 */
package com.alsanix.skymonkey.patient.bean;

public class QueryPayStatusParamsBean {
	public String orderPaySn;/**订单号*/
	public String resultData;/**支付结果字符串*/

	public QueryPayStatusParamsBean(String orderPaySn) {
		this.orderPaySn = orderPaySn;
	}

	public String getOrderPaySn() {
		return orderPaySn;
	}

	public String getResultData() {
		return resultData;
	}

	public void setOrderPaySn(String orderPaySn) {
		this.orderPaySn = orderPaySn;
	}

	public void setResultData(String resultData) {
		this.resultData = resultData;
	}
}
