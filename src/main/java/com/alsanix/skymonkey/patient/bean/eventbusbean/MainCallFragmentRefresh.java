/*
 * Carries one text value from the constructor; nothing here checks its content, so receivers
 * decide what any given string, null included, means.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Class note:
 * 通知首页页面
 * 是否要刷新
 */

public class MainCallFragmentRefresh {
    public String refreshString;

    public MainCallFragmentRefresh(String refreshString) {
        this.refreshString = refreshString;
    }

    public String getRefreshString() {
        return refreshString;
    }

    public void setRefreshString(String refreshString) {
        this.refreshString = refreshString;
    }
}
