/*
 * Stores one listed doctor's department, image, online state, name, title name, uid and a list of
 * special entries. Its getter and setter pairs read and write the public fields directly.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class FirstDeptExpertListBean {

    public String deptName;
    public String image;
    public boolean isOnline;
    public String name;
    public String titleName;
    public String uid;
    /**
     * getSpecial returns this list itself, so edits made through it change the bean; it stays null
     * until set.
     */
    public List<String> special;

    public String getDeptName() {
        return deptName;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public List<String> getSpecial() {
        return special;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The boolean getter is named isIsOnline and its setter setIsOnline, so callers must use these
     * exact names.
     */
    public boolean isIsOnline() {
        return isOnline;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecial(List<String> special) {
        this.special = special;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
