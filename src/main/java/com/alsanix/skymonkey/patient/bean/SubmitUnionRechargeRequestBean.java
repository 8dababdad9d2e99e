/*
 * A request for a union recharge, carrying activityCode, amount, paymentCode and payPassword, all
 * as strings. The amount is a String, so no numeric check or rounding happens here. Which fields
 * are filled depends on the constructor used, and the setters can fill the rest.
 */
package com.alsanix.skymonkey.patient.bean;

public class SubmitUnionRechargeRequestBean {

    public String paymentCode;
    public String payPassword;
    public String amount;
    public String activityCode;

    /**
     * Leaves paymentCode and payPassword null. This constructor takes activityCode first, while
     * the four-argument constructor takes paymentCode first and activityCode second.
     */
    public SubmitUnionRechargeRequestBean(String activityCode, String amount) {
        this.activityCode = activityCode;
        this.amount = amount;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * The argument order is paymentCode, activityCode, amount, payPassword. All four are String,
     * so swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public SubmitUnionRechargeRequestBean(String paymentCode, String activityCode, String amount, String payPassword) {
        this.paymentCode = paymentCode;
        this.activityCode = activityCode;
        this.amount = amount;
        this.payPassword = payPassword;
    }

}
