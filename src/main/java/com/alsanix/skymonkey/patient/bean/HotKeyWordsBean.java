/*
 * Holds the hot keyword list at the top level; a missing key leaves it null.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /search/v1/keywords/hot, parsed by Gson: field names are the JSON keys.
 */
public class HotKeyWordsBean {

    public List<String> hotKeywords;

    public List<String> getHotKeywords() {
        return hotKeywords;
    }
}
