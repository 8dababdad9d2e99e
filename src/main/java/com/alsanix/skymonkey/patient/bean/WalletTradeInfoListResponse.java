/*
 * One page of wallet transactions: paging values plus entries that each hold an amount, a business
 * bill number, a creation time and a description.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /account/v1/predeposit/list, parsed by Gson: field names are the JSON keys.
 */
public class WalletTradeInfoListResponse {

    public List<DataBean> data;
    /**
     * Stored as received; nothing here checks the size of data against pageSize or totalCount.
     */
    public int page;
    public int pageSize;
    public int totalCount;

    public List<DataBean> getData() {
        return data;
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
         * A double, so sums can drift: 0.1 + 0.2 is 0.30000000000000004. Nothing here defines what
         * a negative value means.
         */
        public double amount;
        public String bizBillNo;
        public String createTime;
        public String desc;

        public double getAmount() {
            return amount;
        }

        public String getBizBillNo() {
            return bizBillNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }
    }
}
