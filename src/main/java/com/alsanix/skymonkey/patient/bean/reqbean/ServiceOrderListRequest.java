/*
 * Names the app, page and status category of an order list request; all three are ints and stay 0
 * until their setters run.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /order/v1/service-order/list.
 */
public class ServiceOrderListRequest {

    public int app;
    public int page;
    public int statusCategory;

    public void setApp(int app) {
        this.app = app;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatusCategory(int statusCategory) {
        this.statusCategory = statusCategory;
    }
}
