/*
 * Holds a flat list of help documents, each only a title and a url, the same shape as the entries
 * of a category's docList.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /help/v1/help-doc/list, parsed by Gson: field names are the JSON keys.
 */
public class HelpServiceDetailData {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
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
