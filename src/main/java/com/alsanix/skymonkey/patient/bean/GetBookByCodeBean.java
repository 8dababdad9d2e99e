/*
 * Holds one case record: a caseCode, the patient's name, an int age and an int sex, symptom and
 * diagnose text, a participating doctor's uid and name, and a list of image Strings. Each getter
 * returns its field and each setter overwrites it without checks. toString renders every field for
 * logging.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class GetBookByCodeBean {

    public String caseCode;
    public int age;
    public String name;
    /**
     * An int; this code assigns no meaning to its values.
     */
    public int sex;
    public String symptom;
    public String diagnose;
    public String partInDoctorUid;
    public String partInDoctorName;
    /**
     * getImageList returns this same list instance, so changes made through it reach this bean; it
     * stays null until set.
     */
    public List<String> imageList;

    public int getAge() {
        return age;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public String getPartInDoctorName() {
        return partInDoctorName;
    }

    public String getPartInDoctorUid() {
        return partInDoctorUid;
    }

    public int getSex() {
        return sex;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartInDoctorName(String partInDoctorName) {
        this.partInDoctorName = partInDoctorName;
    }

    public void setPartInDoctorUid(String partInDoctorUid) {
        this.partInDoctorUid = partInDoctorUid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    @Override
    public String toString() {
        // Quotes the String fields and leaves age, sex and imageList bare, so a null String prints
        // as 'null' and a null list as null.
        return "GetBookByCodeBean{" +
                "caseCode='" + caseCode + '\'' +
                ", age=" + age +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", symptom='" + symptom + '\'' +
                ", diagnose='" + diagnose + '\'' +
                ", partInDoctorUid='" + partInDoctorUid + '\'' +
                ", partInDoctorName='" + partInDoctorName + '\'' +
                ", imageList=" + imageList +
                '}';
    }
}
