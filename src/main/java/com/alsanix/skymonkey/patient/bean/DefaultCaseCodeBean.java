/*
 * Default case for the user: a case code, a diagnosis and a long patient code, each left null or 0
 * when absent from the reply.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /mem/v1/case/default, parsed by Gson: field names are the JSON keys.
 */
public class DefaultCaseCodeBean {

    public String caseCode;
    public String diagnose;
    public long patientCode;

    public String getCaseCode() {
        return caseCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public long getPatientCode() {
        return patientCode;
    }
}
