/*
 * Holds one case code, set through the setter before the body is sent.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/case/info.
 */
public class CaseCodeBean {

    public String caseCode;

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }
}
