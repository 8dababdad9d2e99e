/*
 * Requests a home notice list from since markers given at construction. The uid has no setter here
 * and stays null unless assigned directly.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.List;

/**
 * Request body posted to /mem/v1/doctor/notice/home.
 */
public class DiscoverListReq {

    public List<Since> since;
    public String uid;

    public DiscoverListReq(List<Since> since) {
        this.since = since;
    }

    public static class Since {

        /**
         * Boxed Long, so a marker may carry a null timestamp.
         */
        public Long timestamp;
        public int type;

        public Since(int type, Long timestamp) {
            this.type = type;
            this.timestamp = timestamp;
        }
    }
}
