/*
 * Asks for a page of the user's questions, optionally starting from a single since marker that
 * pairs a timestamp with an int type.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /help/v1/question/list.
 */
public class MyQuestionsRequest {

    public int page;
    public Since since;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSince(Since since) {
        this.since = since;
    }

    /**
     * Both fields are primitives, so an unset marker sends 0 for each.
     */
    public static class Since {

        public long timestamp;
        public int type;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
