/*
 * Holds two lists in one object: patient case entries and real-name patient entries. Each entry
 * type is a nested static class of public fields with matching getters and setters. No method
 * computes anything; each accessor reads or writes its field directly. So the lists returned are
 * the same references that were stored, and a caller's edits to them show through this object.
 * Both lists are null until set.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class PatientBookAndDetailBean {


    /**
     * Starts null, so getFirstPatientCaseList returns null rather than an empty list until a
     * setter or a direct field write fills it.
     */
    public List<FirstPatientCaseListBean> firstPatientCaseList;
    /**
     * Kept apart from firstPatientCaseList; nothing here pairs an item of one list with an item of
     * the other.
     */
    public List<RealnamePatientListBean> realnamePatientList;

    public List<FirstPatientCaseListBean> getFirstPatientCaseList() {
        return firstPatientCaseList;
    }

    public List<RealnamePatientListBean> getRealnamePatientList() {
        return realnamePatientList;
    }

    public void setFirstPatientCaseList(List<FirstPatientCaseListBean> firstPatientCaseList) {
        this.firstPatientCaseList = firstPatientCaseList;
    }

    public void setRealnamePatientList(List<RealnamePatientListBean> realnamePatientList) {
        this.realnamePatientList = realnamePatientList;
    }

    /**
     * One case entry. diagnose, doctorUid and imageList are typed Object, so any value type can be
     * stored in them, and readers must check the type and cast before use.
     */
    public static class FirstPatientCaseListBean {

        public String caseCode;
        public String deptCode;
        public Object diagnose;
        public String doctorName;
        public Object doctorUid;
        public String hospitalName;
        public Object imageList;
        public String symptom;
        /**
         * visitTime is kept as a String; no parsing or format check happens here.
         */
        public String visitTime;

        public String getCaseCode() {
            return caseCode;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public Object getDiagnose() {
            return diagnose;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Object getDoctorUid() {
            return doctorUid;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public Object getImageList() {
            return imageList;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setDiagnose(Object diagnose) {
            this.diagnose = diagnose;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorUid(Object doctorUid) {
            this.doctorUid = doctorUid;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setImageList(Object imageList) {
            this.imageList = imageList;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }
    }

    /**
     * One real-name patient entry; id is an int that defaults to 0 and both flags default to false
     * when not set.
     */
    public static class RealnamePatientListBean {

        public int id;
        public Object image;
        public boolean isDefault;
        public boolean isSelf;
        public String name;
        public String nickName;
        public String uid;

        public int getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUid() {
            return uid;
        }

        /**
         * The boolean getters put "is" in front of field names that already start with "is",
         * giving isIsDefault and isIsSelf; renaming them changes the accessor names callers rely
         * on.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public boolean isIsSelf() {
            return isSelf;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
