/*
 * Event object carrying one search word, set in the constructor; there is no setter, but the field
 * is public.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by SearchClearClickListener; received by SearchDoctorFragment,
 * SearchHospitalFragment.
 */
public class SearchDocHosBean {

    /**
     * May be null or empty if the sender passes that; nothing here checks it.
     */
    public String searchWord;

    public SearchDocHosBean(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSearchWord() {
        return searchWord;
    }
}
