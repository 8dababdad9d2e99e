/*
 * Wraps one recharge bill number, given at construction and left public to read or change.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/predeposit/recharge-bill/detail.
 */
public class RechargeBillNoParamBean {

    public String rechargeBillNo;

    public RechargeBillNoParamBean(String rechargeBillNo) {
        // Stored as given, with no check, so a null or empty number passes through.
        this.rechargeBillNo = rechargeBillNo;
    }
}
