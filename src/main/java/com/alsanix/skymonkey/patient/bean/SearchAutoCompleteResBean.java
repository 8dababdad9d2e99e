/*
 * Carries autocomplete suggestions as a list of entries, each holding one name string.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /search/v7/autocomplete/list, parsed by Gson: field names are the JSON keys.
 */
public class SearchAutoCompleteResBean {

    /**
     * Null rather than empty when the reply has no data key.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;

        public String getName() {
            return name;
        }
    }
}
