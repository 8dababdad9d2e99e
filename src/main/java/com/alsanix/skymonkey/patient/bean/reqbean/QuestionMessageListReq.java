/*
 * Asks for messages in one chat group after a since marker made of a timestamp and an int type.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /help/v1/im/msg-list.
 */
public class QuestionMessageListReq {

    public String imGroupId;
    public Since since;

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setSince(Since since) {
        this.since = since;
    }

    public static class Since {

        /**
         * Boxed Long here, unlike in MyQuestionsRequest.Since, so the timestamp can be left null.
         */
        public Long timestamp;
        public int type;

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
