/*
 * Carries a visiting patient's uid, age, name and sex with plain accessors. Age and sex are ints
 * defaulting to 0, and toString prints the uid under the label patientCode.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 就诊人信息
 */
public class PatientInforBean {

  public String patientUid;
    public int age;
    public String name;
    public int sex;

    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    @Override
    public String toString() {
        return "PatientInforBean{" +
                "patientCode='" + patientUid + '\'' +
                ", age=" + age +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                '}';
    }
}
