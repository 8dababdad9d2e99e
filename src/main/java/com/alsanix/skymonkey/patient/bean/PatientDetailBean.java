/*
 * Holds one patient's details as public fields with accessors. Each of the two boolean fields has
 * two getter names and two setter names, all touching the same field, so any of them can be used
 * interchangeably. toString prints the patientUid value under the label patientCode, and the
 * separate long patientCode field is not printed.
 */
package com.alsanix.skymonkey.patient.bean;

public class PatientDetailBean {
    @Override
    public String toString() {
        return "PatientDetailBean{" +
                "patientCode='" + patientUid + '\'' +
                ", realnameStatus=" + realnameStatus +
                ", isMyPatient=" + isMyPatient +
                ", isDefault=" + isDefault +
                ", sex=" + sex +
                ", age=" + age +
                ", location=" + location +
                ", image='" + image + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", channel=" + channel +
                '}';
    }



    /**
     * The explicit no-argument constructor leaves all fields at their defaults: 0, false or null.
     */
    public PatientDetailBean() {
    }

    /**
     * A long, but setPatientCode takes an int, which widens without loss; values beyond the int
     * range can only be written to the field directly.
     */
    public long patientCode;
    public int realnameStatus;
    public boolean isMyPatient;
    public boolean isDefault;
    public int sex;
    public int age;
    public String location;
    public String image;
    public String mobile;
    public String name;
    public String nickName;
    public int channel;

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(int patientCode) {
        this.patientCode = patientCode;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    /**
     * isIsMyPatient and isMyPatient return the same field; likewise setMyPatient and
     * setIsMyPatient both write it.
     */
    public boolean isIsMyPatient() {
        return isMyPatient;
    }

    public boolean isMyPatient() {
        return isMyPatient;
    }

    public void setMyPatient(boolean myPatient) {
        isMyPatient = myPatient;
    }

    /**
     * isIsDefault and isDefault return the same field, and setDefault and setIsDefault both write
     * it.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setIsMyPatient(boolean myPatient) {
        isMyPatient = myPatient;
    }

    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
    /**
     * A String identifier, independent of the long patientCode; nothing here keeps the two in
     * agreement.
     */
    public String patientUid;

    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }
}
