/*
 * Carries a single type value, fixed when the request is built.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/doctor/logout.
 */
public class ExitLoginBean {

    public String type;

    public ExitLoginBean(String type) {
        this.type = type;
    }
}
