/*
 * Carries one history item's text from a list click to the hot-search screens. The constructor
 * sets it once and getItemContent reads it back.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Posted on EventBus by FadeHistoryItemClickListener, SearchHistoryItemClickListener; received by
 * FadeHotSearchActivity, HospitalHotSearchActivity, HotSearchActivity.
 */
public class AdapterToHotBean {

    public String itemContent;

    public AdapterToHotBean(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getItemContent() {
        return itemContent;
    }
}
