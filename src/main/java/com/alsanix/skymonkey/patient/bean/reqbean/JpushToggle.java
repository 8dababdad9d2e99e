/*
 * Carries one isReceive flag, false unless setIsReceive is called with true.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /push/v1/mark.
 */
public class JpushToggle {

    public boolean isReceive;

    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }
}
