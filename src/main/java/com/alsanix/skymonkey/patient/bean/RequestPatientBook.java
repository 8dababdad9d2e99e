/*
 * Collects values for a case-list query: page, patient code, an official-case flag, a client int
 * and a last timestamp. Fields are public; most have a getter and setter, and toString renders
 * them all on one line.
 */
package com.alsanix.skymonkey.patient.bean;

public class RequestPatientBook {

    public int page;
    /**
     * patientCode has a setter but no getter, so it is read through the public field or seen in
     * toString output.
     */
    public long patientCode;
    public boolean isOfficialCase;
    public int client;
    /**
     * lastTimestamp is a long defaulting to 0 and is passed through untouched.
     */
    public long lastTimestamp;

    public int getClient() {
        return client;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public int getPage() {
        return page;
    }

    public boolean isOfficialCase() {
        return isOfficialCase;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setOfficialCase(boolean officialCase) {
        isOfficialCase = officialCase;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    /**
     * Puts quotes around patientCode even though it is a long, so page 1, patientCode 42,
     * isOfficialCase false, client 2 and lastTimestamp 0 print as RequestPatientBook{page=1,
     * patientCode='42', isOfficialCase=false, client=2, lastTimestamp=0}.
     */
    @Override
    public String toString() {
        return "RequestPatientBook{" +
                "page=" + page +
                ", patientCode='" + patientCode + '\'' +
                ", isOfficialCase=" + isOfficialCase +
                ", client=" + client +
                ", lastTimestamp=" + lastTimestamp +
                '}';
    }
}
