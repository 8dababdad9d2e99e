/*
 * Carries a single includeNopItem flag for a department-list request, false unless
 * setIncludeNopItem is called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /bdt/v1/department/list. Posted on EventBus by SelectDeptActivity.
 */
public class DeptListReq {

    public boolean includeNopItem;

    public void setIncludeNopItem(boolean includeNopItem) {
        this.includeNopItem = includeNopItem;
    }
}
