/*
 * Wraps one pay password, set at construction. The same object shape is sent to both endpoints
 * given in the class comment.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/predeposit/pay-password/check,
 * /srv/v1/order/video-consultation/resend-union-pay-sms. Posted on EventBus by WalletPayHelper.
 */
public class CheckPayPasswordParamBean {

    public String payPassword;

    public CheckPayPasswordParamBean(String payPassword) {
        this.payPassword = payPassword;
    }
}
