/*
 * Holds one page of balance-change log entries with its paging numbers (page, pageSize,
 * totalCount) and a lastTime value. Each DataBean is one entry with its amount, bill number,
 * category, description, time and remark.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /account/v1/predeposit/log, parsed by Gson: field names are the JSON keys.
 */
public class DiscoveryBalaceChangeResponseBean {

    public List<DataBean> data;
    public long lastTime;
    public int page;
    public int pageSize;
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class DataBean {

        /**
         * amount and createTime arrive as text and are kept exactly as the server sent them;
         * nothing here parses them into numbers or dates.
         */
        public String amount;
        public String bizBillNo;
        public int bizCategory;
        public String bizTypeDesc;
        public String createTime;
        public String remark;
        /**
         * remarkType and bizCategory are bare int codes; this class gives them no meaning and
         * checks no range.
         */
        public int remarkType;

        public String getAmount() {
            return amount;
        }

        public String getBizBillNo() {
            return bizBillNo;
        }

        public int getBizCategory() {
            return bizCategory;
        }

        public String getBizTypeDesc() {
            return bizTypeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getRemarkType() {
            return remarkType;
        }
    }
}
