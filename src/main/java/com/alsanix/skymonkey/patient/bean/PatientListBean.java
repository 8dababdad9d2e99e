/*
 * Holds one patient list row. Its only constructor takes all six values in field order, and there
 * is no no-argument constructor, so every value must be supplied when an instance is created.
 */
package com.alsanix.skymonkey.patient.bean;

public class PatientListBean {

    public String uid;
    public String image;
    public String name;
    public String nickName;
    public boolean isDefault;
    public int realnameStatus;

    /**
     * Assigns arguments directly with no checks, so null strings are stored as given.
     */
    public PatientListBean(String uid, String image, String name, String nickName, boolean isDefault, int realnameStatus) {
        this.uid = uid;
        this.image = image;
        this.name = name;
        this.nickName = nickName;
        this.isDefault = isDefault;
        this.realnameStatus = realnameStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * The getter name isIsDefault comes from putting "is" in front of the field name isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    /**
     * Prints uid under the label patientCode, with String values wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "PatientListBean{" +
                "patientCode='" + uid + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isDefault=" + isDefault +
                ", realnameStatus=" + realnameStatus +
                '}';
    }
}
