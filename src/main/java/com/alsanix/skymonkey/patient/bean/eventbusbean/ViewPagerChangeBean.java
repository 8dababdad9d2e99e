/*
 * Holds the target item as a String, not an int index; the constructor sets it and nothing checks
 * its value.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * 功能：(通知 page 页面跳转)
 */
public class ViewPagerChangeBean {

    public String currentItem;

    public ViewPagerChangeBean(String currentItem) {
        this.currentItem = currentItem;
    }

    public String getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(String currentItem) {
        this.currentItem = currentItem;
    }
}
