/*
 * Carries a list of departments, each a code paired with a display name.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/department/search, parsed by Gson: field names are the JSON keys.
 */
public class SelectDeptSecHotSearchBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Code and name come as a pair in one entry; nothing here checks either for null.
         */
        public String departCode;
        public String departName;

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }
    }
}
