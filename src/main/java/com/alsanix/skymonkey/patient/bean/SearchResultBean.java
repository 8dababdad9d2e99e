/*
 * Event object carrying one result string, set only through the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by HotSearchSubmitListener, OnlineHotSearchClickListener,
 * FadeHotSearchActivity; received by OnlineDoctorActivity, SearchHosAndDocActivity,
 * TypesDoctorActivity.
 */
public class SearchResultBean {

    /**
     * Public, so receivers can read it directly as well as through the getter.
     */
    public String result;

    public SearchResultBean(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
