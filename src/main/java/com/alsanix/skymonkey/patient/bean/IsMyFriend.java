/*
 * Holds a patient's numeric code and string uid with three flags, isSelf, isMyPatient and
 * isRealname; every field is public, so the getters and setters only wrap direct access.
 */
package com.alsanix.skymonkey.patient.bean;

public class IsMyFriend {

    public boolean isSelf;
    public long patientCode;
    public boolean isMyPatient;
    public boolean isRealname;
    public String patientUid;

    /**
     * Named getIsSelf rather than isSelf, unlike the other two boolean getters.
     */
    public boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public boolean isMyPatient() {
        return isMyPatient;
    }

    public void setMyPatient(boolean myPatient) {
        isMyPatient = myPatient;
    }

    public boolean isRealname() {
        return isRealname;
    }

    public void setRealname(boolean realname) {
        isRealname = realname;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }
}
