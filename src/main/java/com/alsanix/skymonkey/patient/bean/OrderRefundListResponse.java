/*
 * Holds one page of refund summaries: page, pageSize and totalCount beside a list of DataBean rows
 * whose six fields are all strings. It mirrors the paging shape of OrderAllListResponse but lacks
 * the error code and message that OrderListBean carries. Fields are public and the accessors add
 * no checks.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class OrderRefundListResponse {

    public int page;
    public int pageSize;
    /**
     * Kept apart from data.size(), so a last page of 3 rows can report totalCount 23 with pageSize
     * 10; nothing here recomputes it.
     */
    public int totalCount;
    public List<DataBean> data;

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A shorter view of a refund than OrderRefundListDetailsBean: it keeps refundNo, applyTime,
     * amount and status, has refundExplain where the detail has refundReason, and drops the order
     * number, account and nested doctor data.
     */
    public static class DataBean {

        public String applyTime;
        public String refundAmount;
        public String refundExplain;
        public String refundNo;
        public String refundStatus;
        public String refundStatusDesc;

        public String getApplyTime() {
            return applyTime;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundExplain() {
            return refundExplain;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRefundStatusDesc() {
            return refundStatusDesc;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundExplain(String refundExplain) {
            this.refundExplain = refundExplain;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundStatusDesc(String refundStatusDesc) {
            this.refundStatusDesc = refundStatusDesc;
        }
    }
}
