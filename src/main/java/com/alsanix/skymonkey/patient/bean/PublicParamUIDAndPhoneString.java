/*
 * Request body with a mobile number and a uid, both filled through setters before it is sent.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/certification/realname/verify-detail.
 */
public class PublicParamUIDAndPhoneString {

    /**
     * Both fields start null and stay null unless their setter is called.
     */
    public String mobile;
    public String uid;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
