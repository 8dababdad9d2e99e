/*
 * Holds hot search keywords one level down, inside a data object, unlike HotKeyWordsBean where the
 * list sits at the top.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /index.php?r=patient/index/hotsearch, parsed by Gson: field names are the JSON keys.
 */
public class HotBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<String> hotKeywords;

        public List<String> getHotKeywords() {
            return hotKeywords;
        }
    }
}
