/*
 * Holds one page of income and expenditure rows, each the Parcelable
 * IncomeAndExpanditureListDataBean, so a single row can be handed to another screen as it is.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * One page of the wallet's income and expenditure list. The list screen pages on with page,
 * pageSize and totalCount.
 */
public class IncomeAndExpenditureListBean {

    public List<IncomeAndExpanditureListDataBean> data;
    public int page;
    public int pageSize;
    public int totalCount;

    public List<IncomeAndExpanditureListDataBean> getData() {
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
}
