/*
 * Asks for a page of one patient's cases, narrowed by order number and the officialCase flag, with
 * a client id. The numbers and the flag are primitives, so any left unset are sent as 0 or false.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v2/case/list.
 */
public class PatientCaseListReq {

    public int client;
    public boolean officialCase;
    public String orderNo;
    public int page;
    public long patientCode;

    public void setClient(int client) {
        this.client = client;
    }

    public void setOfficialCase(boolean officialCase) {
        this.officialCase = officialCase;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }
}
