/*
 * Gson fills this object from the patient-list reply: three lists of patients, each bound to its
 * own nested class, plus the real-name holder and a count. The three list classes have the same
 * five fields but are distinct types, so an entry of one cannot be passed where another is
 * expected without copying. Setters store whatever reference they are given, so edits made after
 * parsing change this object in place.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v3/patient/list, parsed by Gson: field names are the JSON keys.
 */
public class ManOfPatient {

    /**
     * A list whose key is absent stays null rather than empty, so iterate only after a null check.
     */
    public List<DefaultListBean> defaultList;
    public List<FamilyListBean> familyList;
    public List<FriendListBean> friendList;
    public MyRealnameInfoBean myRealnameInfo;
    /**
     * Taken as sent; nothing here keeps it equal to the sizes of the three lists.
     */
    public int patientCount;

    public List<DefaultListBean> getDefaultList() {
        return defaultList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object.
     */
    public void setDefaultList(List<DefaultListBean> defaultList) {
        this.defaultList = defaultList;
    }

    public List<FamilyListBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyListBean> familyList) {
        this.familyList = familyList;
    }

    public List<FriendListBean> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<FriendListBean> friendList) {
        this.friendList = friendList;
    }

    public MyRealnameInfoBean getMyRealnameInfo() {
        return myRealnameInfo;
    }

    public void setMyRealnameInfo(MyRealnameInfoBean myRealnameInfo) {
        this.myRealnameInfo = myRealnameInfo;
    }

    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    /**
     * patientCode is an int in every nested class here, so a code beyond the int range makes Gson
     * fail while parsing.
     */
    public static class DefaultListBean {

        public String image;
        public String name;
        public String nickName;
        /**
         * For example a code of 3000000000 exceeds 2147483647 and cannot be held in this field.
         */
        public int patientCode;
        public int sex;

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

        public int getPatientCode() {
            return patientCode;
        }

        public void setPatientCode(int patientCode) {
            this.patientCode = patientCode;
        }

        public int getSex() {
            return sex;
        }
    }

    /**
     * Same shape as DefaultListBean; Gson uses this class only for the familyList key.
     */
    public static class FamilyListBean {

        public String image;
        public String name;
        public String nickName;
        public int patientCode;
        public int sex;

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

        public int getPatientCode() {
            return patientCode;
        }

        public void setPatientCode(int patientCode) {
            this.patientCode = patientCode;
        }

        public int getSex() {
            return sex;
        }
    }

    /**
     * Same shape again, bound only to the friendList key.
     */
    public static class FriendListBean {

        public String image;
        public String name;
        public String nickName;
        public int patientCode;
        public int sex;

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

        public int getPatientCode() {
            return patientCode;
        }

        public void setPatientCode(int patientCode) {
            this.patientCode = patientCode;
        }

        public int getSex() {
            return sex;
        }
    }

    /**
     * A single object, not a list, and null when the reply carries no myRealnameInfo. It has no
     * sex field, so Gson drops any sex value sent in that part of the reply.
     */
    public static class MyRealnameInfoBean {

        public String image;
        public String name;
        public String nickName;
        public int patientCode;

        public void setImage(String image) {
            this.image = image;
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

        public int getPatientCode() {
            return patientCode;
        }

        public void setPatientCode(int patientCode) {
            this.patientCode = patientCode;
        }
    }
}
