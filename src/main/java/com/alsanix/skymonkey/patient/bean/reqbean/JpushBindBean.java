/*
 * Pairs a device registration id with a target string for binding push delivery. Both stay null
 * until set.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /push/v1/alias/bind.
 */
public class JpushBindBean {

    public String registrationId;
    public String target;

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
