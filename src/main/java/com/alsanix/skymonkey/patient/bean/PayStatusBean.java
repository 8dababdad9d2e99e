/*
 * Holds a single payment status string that is read from several payment replies and then passed
 * around as an event object. Being Serializable lets it go wherever Java serialization is
 * required.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;

/**
 * Reply of /mem/v1/recruit/buy/finish, /order/v1/payment/status, /order/v1/payment/validate,
 * /srv/v1/order/emergency/wallet-pay, /srv/v1/order/video-consultation/notify-pay-status, parsed by
 * Gson: field names are the JSON keys. Posted on EventBus by PayProcessCallback,
 * PayRequestCallback, PayStatusCallback.
 */
public class PayStatusBean implements Serializable {

    /**
     * Kept as text, not a number, and stays null when the reply has no payStatus key.
     */
    public String payStatus;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
