/*
 * Request fields filled by setters: a hospital name and an includeNopItem flag, which stays false
 * unless it is set.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /bdt/v2/department/list.
 */
public class ChooseDeptRequest {

    public String hospitalName;
    public boolean includeNopItem;

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIncludeNopItem(boolean includeNopItem) {
        this.includeNopItem = includeNopItem;
    }
}
