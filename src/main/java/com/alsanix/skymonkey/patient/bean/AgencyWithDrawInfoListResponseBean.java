/*
 * Models one page of a listing as a list of entries plus page, pageSize, totalCount and
 * totalPages, all held as strings. Each entry carries an amount, an apply time, an explanation and
 * an id, and every method is a direct field read or write.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * 提现列表
 */

public class AgencyWithDrawInfoListResponseBean {

    public List<DataBean> data;
    /**
     * The four paging values are text, so arithmetic needs parsing first. Nothing here checks that
     * they agree with each other or with the size of data.
     */
    public String page;
    public String pageSize;
    public String totalCount;
    public String totalPages;

    public List<DataBean> getData() {
        return data;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public static class DataBean {

        /**
         * Amount is kept as a string rather than a number, so it is shown as given and must be
         * parsed, for example with new BigDecimal, before any sum.
         */
        public String amount;
        public String applyTime;
        public String explain;
        public String withdrawId;

        public String getAmount() {
            return amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getExplain() {
            return explain;
        }

        public String getWithdrawId() {
            return withdrawId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setWithdrawId(String withdrawId) {
            this.withdrawId = withdrawId;
        }
    }
}
