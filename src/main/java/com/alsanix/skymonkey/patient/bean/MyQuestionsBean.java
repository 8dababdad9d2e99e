/*
 * Gson fills a list of question threads, each with an imGroupId, last message, unread count,
 * status and title, plus one modify record; the getters only return the fields.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /help/v1/question/list, parsed by Gson: field names are the JSON keys.
 */
public class MyQuestionsBean {

    public List<DataBean> data;
    public ModifyBean modify;

    public List<DataBean> getData() {
        return data;
    }

    public ModifyBean getModify() {
        return modify;
    }

    /**
     * Has the same six fields as NewMsgDataBean, which stores them in Realm keyed by imGroupId.
     */
    public static class DataBean {

        public String imGroupId;
        public String lastMsgContent;
        public long lastMsgTimestamp;
        public int newMsgCount;
        /**
         * status is a raw int; no values are defined here.
         */
        public int status;
        public String title;

        public String getImGroupId() {
            return imGroupId;
        }

        public String getLastMsgContent() {
            return lastMsgContent;
        }

        public long getLastMsgTimestamp() {
            return lastMsgTimestamp;
        }

        public int getNewMsgCount() {
            return newMsgCount;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Serializable on its own, so it can go through Java serialization without the outer reply,
     * which is not Serializable.
     */
    public static class ModifyBean implements Serializable {

        public long timestamp;
        public int type;

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }
    }
}
