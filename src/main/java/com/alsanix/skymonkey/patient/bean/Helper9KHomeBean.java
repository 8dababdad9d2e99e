/*
 * Holds the helper home page: a list of title-and-url links, whether a new question message
 * exists, and when the last one came.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /help/v1/home/index, parsed by Gson: field names are the JSON keys.
 */
public class Helper9KHomeBean {

    public List<DataBean> data;
    public boolean hasNewQuestionMsg;
    /**
     * This is a boxed Long, so a missing key leaves it null rather than 0, and unboxing it to long
     * without a null check would throw.
     */
    public Long lastQusestionMsgTimestamp;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNewQuestionMsg() {
        return hasNewQuestionMsg;
    }

    public Long getLastQusestionMsgTimestamp() {
        return lastQusestionMsgTimestamp;
    }

    public static class DataBean {

        public String title;
        public String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
