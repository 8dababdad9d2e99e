/*
 * Asks for the help home page for a uid and an app id, with an optional timestamp for question
 * messages.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /help/v1/home/index.
 */
public class Helper9KHomeRequest {

    public int app;
    /**
     * Boxed Long, so unlike app it can stay null.
     */
    public Long sinceQusestionMsgTimestamp;
    public String uid;

    public void setApp(int app) {
        this.app = app;
    }

    public void setSinceQusestionMsgTimestamp(Long sinceQusestionMsgTimestamp) {
        this.sinceQusestionMsgTimestamp = sinceQusestionMsgTimestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
