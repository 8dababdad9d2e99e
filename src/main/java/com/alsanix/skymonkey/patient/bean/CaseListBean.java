/*
 * Holds one case summary: images as both a single string and a list, age and sex as strings, case
 * code, diagnosis, symptom, name and a nested offline doctor object. The getters and setters near
 * the top also serve name, offlineDoctor and sex, whose fields are declared at the bottom. Java
 * allows this order, so moving those fields changes nothing.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.ArrayList;

public class CaseListBean {

    /**
     * image :
     * age :
     * caseCode :
     * diagnose :
     * symptom :
     */

    public String image;
    /**
     * Independent of the single image string next to it; setting one never updates the other.
     */
    public ArrayList<String> imageList;
    public String age;
    public String caseCode;
    public String diagnose;
    public String symptom;

    public String getAge() {
        return age;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public OfflineDoctorBean getOfflineDoctor() {
        return offlineDoctor;
    }

    public String getSex() {
        return sex;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
        this.offlineDoctor = offlineDoctor;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    /**
     * name : 无
     * offlineDoctor : {"doctorUid":"","hospitalName":"","deptCode":""}
     * sex :
     */

    public String name;
    /**
     * Stored exactly as given and is null when never set.
     */
    public OfflineDoctorBean offlineDoctor;
    public String sex;

}
