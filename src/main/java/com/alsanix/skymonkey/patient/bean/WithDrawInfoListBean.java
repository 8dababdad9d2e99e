/*
 * Holds one page of withdrawal records with the paging figures returned alongside it. Callers read
 * everything through the getters, which return the fields unchanged.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /account/v1/withdraw/record/paging-query, parsed by Gson: field names are the JSON keys.
 */
public class WithDrawInfoListBean {

    public List<WithDrawDetailListSubDataBean> data;
    public int page;
    public int pageSize;
    public int totalCount;

    public List<WithDrawDetailListSubDataBean> getData() {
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
