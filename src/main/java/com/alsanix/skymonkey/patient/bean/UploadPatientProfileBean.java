/*
 * Holds a patient profile for upload: identity and contact fields, three relationship flags and
 * several int status codes, each with a plain getter and setter and no checks. Unset numbers read
 * as 0 and unset flags as false, so a patientCode of 0 looks the same as one never assigned.
 */
package com.alsanix.skymonkey.patient.bean;

public class UploadPatientProfileBean {
    /**
     * A long here, unlike the string patient codes in other beans of this package.
     */
    public long patientCode;
    public int sex;
    public String name;
    public boolean isDefault;
    public boolean isMyPatient;
    public boolean isMyFamily;
    public int age;
    public String nickName;
    public String image;
    public String mobile;
    public String location;
    /**
     * realnameStatus, realnameType and channel are bare int codes; this class does not define
     * their meanings or ranges.
     */
    public int realnameStatus;
    public int realnameType;
    public int channel;

    public int getAge() {
        return age;
    }

    public int getChannel() {
        return channel;
    }

    public String getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public int getRealnameType() {
        return realnameType;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Under JavaBeans naming this pair yields the property isDefault, and the isMyPatient pair
     * yields isMyPatient. The isMyFamily and setMyFamily pair below yields myFamily, so tools that
     * map by property name see these differing names.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isIsMyPatient() {
        return isMyPatient;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsMyPatient(boolean isMyPatient) {
        this.isMyPatient = isMyPatient;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public void setRealnameType(int realnameType) {
        this.realnameType = realnameType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isMyFamily() {
        return isMyFamily;
    }

    public void setMyFamily(boolean myFamily) {
        isMyFamily = myFamily;
    }
}
