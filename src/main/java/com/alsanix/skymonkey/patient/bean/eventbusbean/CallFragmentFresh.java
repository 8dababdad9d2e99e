/*
 * Carries a content string to the search fragments. The constructor fixes it and getContent reads
 * it.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Posted on EventBus by SearchHosClearListener; received by SearchDoctorFragment,
 * SearchHospitalFragment.
 */
public class CallFragmentFresh {

    public String content;

    public CallFragmentFresh(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
