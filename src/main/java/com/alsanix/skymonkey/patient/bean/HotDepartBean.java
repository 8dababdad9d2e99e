/*
 * Holds a list of entries that each carry only a departName string; an entry missing that key
 * keeps departName null.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/department/hot, /search/v1/keywords/hot, parsed by Gson: field names are the
 * JSON keys.
 */
public class HotDepartBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String departName;

        public String getDepartName() {
            return departName;
        }
    }
}
