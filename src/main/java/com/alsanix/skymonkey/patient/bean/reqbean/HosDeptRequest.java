/*
 * Asks for the departments of the hospital named by hospitalCode. The includeNopItem flag defaults
 * to false.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /bdt/v2/department/hospital-dept.
 */
public class HosDeptRequest {

    public String hospitalCode;
    public boolean includeNopItem;

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setIncludeNopItem(boolean includeNopItem) {
        this.includeNopItem = includeNopItem;
    }
}
