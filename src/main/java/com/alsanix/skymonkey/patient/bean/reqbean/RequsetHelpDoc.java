/*
 * Carries the single app value of a help-document request, 0 until setApp runs.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /help/v1/help-doc/index.
 */
public class RequsetHelpDoc {

    public int app;

    public void setApp(int app) {
        this.app = app;
    }
}
