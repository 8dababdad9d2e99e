/*
 * Order request assembled field by field through setters: patient details, case code and
 * diagnosis, symptom and images, the doctor and a participating doctor, a payAmount and an
 * addTimeLen. There are no getters, so any reader uses the public fields directly. A field that is
 * never set stays at its default: null for the strings and the list, 0 for the numbers.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class CreateOrderBean {

    public int addTimeLen;
    public int age;
    public String caseCode;
    public String diagnose;
    public String doctorName;
    public String doctorUid;
    public List<String> imageList;
    public String name;
    public String partInDoctorName;
    public String partInDoctorUid;
    /**
     * A long, matching DefaultCaseCodeBean.getPatientCode, so that value can be passed straight
     * in.
     */
    public long patientCode;
    /**
     * A double, so an amount keeps its fraction; no rounding happens here.
     */
    public double payAmount;
    public int sex;
    public String symptom;

    public void setAddTimeLen(int addTimeLen) {
        this.addTimeLen = addTimeLen;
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

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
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

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
