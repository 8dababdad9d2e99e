/*
 * Wraps a list of contact entries, each a DataBean holding one phone string.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/customer-service/info, parsed by Gson: field names are the JSON keys.
 */
public class PhoneBean {

    /**
     * Null, not empty, when the reply has no data key, so check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String phone;

        public String getPhone() {
            return phone;
        }
    }
}
