/*
 * Asks for a page of a chat group's messages. All three values come from the constructor, and the
 * boxed timestamp may be null.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v1/im/messages.
 */
public class ImHistoryReq {

    public String imGroupId;
    public int page;
    public Long timestamp;

    public ImHistoryReq(int page, Long timestamp, String imGroupId) {
        this.page = page;
        this.timestamp = timestamp;
        this.imGroupId = imGroupId;
    }
}
