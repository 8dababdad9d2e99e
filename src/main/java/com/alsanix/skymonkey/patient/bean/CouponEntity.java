/*
 * List of coupons, each with an id, a type and a groupType, a validity window given as startTime
 * and endTime strings, and a float rate with an int rateRule.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in CouponActivity: field names are the JSON keys.
 */
public class CouponEntity {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String endTime;
        public String groupType;
        public int id;
        /**
         * A float, so a fractional rate parses without rounding; this class only stores it beside
         * rateRule and applies neither.
         */
        public float rate;
        public int rateRule;
        public String startTime;
        public String type;

        public String getEndTime() {
            return endTime;
        }

        public String getGroupType() {
            return groupType;
        }

        public int getId() {
            return id;
        }

        public float getRate() {
            return rate;
        }

        public int getRateRule() {
            return rateRule;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getType() {
            return type;
        }
    }
}
