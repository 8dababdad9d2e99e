/*
 * List of service orders, each with an order number, an int bizType and an int status, start and
 * end times as strings, and a nested patient giving a name and a diagnosis. The int codes are kept
 * exactly as received; this class does not map them to meanings.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /order/v1/service-order/list, parsed by Gson: field names are the JSON keys.
 */
public class ConsultRecorderResponseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int bizType;
        public String endTime;
        public String orderNo;
        /**
         * Null when the order has no patient key, so getPatient callers must check before reading
         * the name or diagnosis.
         */
        public DataBean.PatientBean patient;
        public String startTime;
        public int status;

        public int getBizType() {
            return bizType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public DataBean.PatientBean getPatient() {
            return patient;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public static class PatientBean {

            public String diagnose;
            public String name;

            public String getDiagnose() {
                return diagnose;
            }

            public String getName() {
                return name;
            }
        }
    }
}
