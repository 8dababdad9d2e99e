/*
 * Links a patient's name and nickname to a long patientCode, along with two flags and a long
 * lastTimestamp. All fields are public, with pass-through accessors.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 名字+PatientCode
 */
public class PatientNameAndPatientCodeBean {

    public String name;
    public String nickName;
    public long patientCode;
    public boolean isRealName;
    public boolean isSelf;
    public long lastTimestamp;


    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    /**
     * The getter is named getIsRealName, while isSelf uses isSelf and setSelf; callers must use
     * these exact names.
     */
    public boolean getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(boolean isRealName) {
        this.isRealName = isRealName;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Prints only name, patientCode and nickName, and wraps patientCode in quotes even though it
     * is a long; the flags and lastTimestamp are left out.
     */
    @Override
    public String toString() {
        return "PatientNameAndPatientCodeBean{" +
                "name='" + name + '\'' +
                ", patientCode='" + patientCode + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
