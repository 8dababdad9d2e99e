/*
 * Groups a string uid, a numeric patient code and a nickname, exposed as public fields and plain
 * accessors, plus a toString for readable output.
 */
package com.alsanix.skymonkey.patient.bean;

public class RemarkPatientNickNameBean {

    public String patientUid;
    public long patientCode;
    public String nickName;

    public String getNickName() {
        return nickName;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    /**
     * Builds a one-line dump with the two strings in single quotes, for example patientUid x,
     * patientCode 7 and nickName y give RemarkPatientNickNameBean{patientUid='x', patientCode=7,
     * nickName='y'}; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "RemarkPatientNickNameBean{" +
                "patientUid='" + patientUid + '\'' +
                ", patientCode=" + patientCode +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
