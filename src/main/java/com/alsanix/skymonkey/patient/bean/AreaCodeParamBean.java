/*
 * Carries one area code, set once through the constructor, as a request body.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/patient/area.
 */
public class AreaCodeParamBean {

    public String areaCode;

    public AreaCodeParamBean(String areaCode) {
        this.areaCode = areaCode;
    }
}
