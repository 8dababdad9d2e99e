/*
 * One page of unfinished bills, shared by the recharge and the refund reply. It holds paging
 * values and a list of entries, each with a bill code, creation time, description and status, all
 * read through getters.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /account/v1/predeposit/unfinished-recharge-bill,
 * /order/v2/refund/unfinished-refund-bill, parsed by Gson: field names are the JSON keys.
 */
public class TranscationUnfinishResponseBean {

    public List<DataBean> data;
    /**
     * Paging values are stored as received; nothing here checks the size of data against pageSize
     * or totalCount.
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

        public String billCode;
        /**
         * createTime and status are strings, not parsed dates or numeric codes.
         */
        public String createTime;
        public String desc;
        public String status;

        public String getBillCode() {
            return billCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }
    }
}
