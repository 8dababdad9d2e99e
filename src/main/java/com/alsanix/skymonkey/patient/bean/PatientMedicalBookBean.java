/*
 * Holds one medical record's case code, diagnosis, symptom and image list, the patient's name, age
 * and sex, and a partInDoctor uid and name. All of these are public fields with pass-through
 * accessors. The image list is held by reference, so edits made through getImageList change this
 * object, and it is null until set.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class PatientMedicalBookBean {


    public String caseCode;
    public String diagnose;
    /**
     * age and sex are ints that default to 0 when unset; no range is checked.
     */
    public int age;
    public String partInDoctorUid;
    public String partInDoctorName;
    public String name;
    public int sex;
    public String symptom;
    public List<String> imageList;

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPartInDoctorUid() {
        return partInDoctorUid;
    }

    public void setPartInDoctorUid(String partInDoctorUid) {
        this.partInDoctorUid = partInDoctorUid;
    }

    public String getPartInDoctorName() {
        return partInDoctorName;
    }

    public void setPartInDoctorName(String partInDoctorName) {
        this.partInDoctorName = partInDoctorName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
