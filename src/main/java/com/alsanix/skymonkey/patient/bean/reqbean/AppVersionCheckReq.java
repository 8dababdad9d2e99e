/*
 * Wraps the app's version string for a version check. It stays null until setVersion is called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /app-version/v1/AndroidPatientVersionCheck.
 */
public class AppVersionCheckReq {

    public String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
